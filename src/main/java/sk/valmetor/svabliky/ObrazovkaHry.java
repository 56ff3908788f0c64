/*
 * Builds and runs one matchstick arithmetic puzzle on an 800 by 435 pane. An equation prveCislo
 * relacia druheCislo = vysledok is drawn from Zapalka turtles placed on a grid of Umiestnenie
 * slots, then scrambled by moving matches so that it becomes false. mozneUmiestnenia and zapalky
 * are the shared state: each slot records its orientation and whether a match sits there, and
 * every move, check, undo and save reads or updates both. Mouse press, drag and release move one
 * match into an empty slot of the same orientation, counting down the allowed moves and pushing
 * each move onto zmeny for undo. A puzzle either comes fresh from a level number or is restored
 * from a text file written by ulozHru.
 */
package sk.valmetor.svabliky;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class ObrazovkaHry extends Pane {

	/**
	 * Level settings used for layout and checks: digit count, match length and number of moves.
	 */
	private Uroven uroven;

	private int vysledok;
	/**
	 * Either '+' or '-'; with '-' the equation reads prveCislo minus druheCislo equals vysledok.
	 */
	private char relacia;
	private int prveCislo;
	private int druheCislo;

	/**
	 * Slot grid: one anchor slot per digit in right-to-left order (vysledok, druheCislo,
	 * prveCislo), then six segment slots per digit in the same order, and last the vertical stroke
	 * that turns the drawn minus into a plus.
	 */
	private Umiestnenie[] mozneUmiestnenia;

	/**
	 * Draggable matches; spravZmenu and the undo code expect the number of occupied slots to equal
	 * the size of this list.
	 */
	private List<Zapalka> zapalky = new ArrayList<Zapalka>();

	/**
	 * Moves left; it is set through setPocetZmien, which also swaps the digit image and the move
	 * permission.
	 */
	private int pocetZmien;
	private Turtle ukazovacPoctuZmien;

	private boolean povoleneZmeny;

	private Turtle ukazovatel;

	/**
	 * Undo stack indexed by the moves left after each move: with three moves the first lands in
	 * index 2 and the last in index 0, so zmeny[pocetZmien] is the newest.
	 */
	private Zmena[] zmeny;

	private boolean tahanaZapalka = false;

	/**
	 * Position of the dragged match at press time, used to put it back and to find the slot it
	 * left.
	 */
	private int povodneX;
	private int povodneY;

	private int indexZapalky;

	/**
	 * Ghost images of free target slots, rebuilt on each press and removed on release.
	 */
	private List<Turtle> volneMiesta;

	public ObrazovkaHry(int cislo) {
		super(800, 435);

		novyPriklad(cislo);

		// Retries until a scramble exists: at one move a new problem of the same level is drawn,
		// otherwise the required number of moves is lowered by one and the search runs again.
		while (!poprehadzuj(uroven)) {
			if (uroven.getPocetZmien() == 1) {
				novyPriklad(cislo);  // Ani jedna zmena nie je možná: nový príklad tej istej úrovne.
			} else {
				uroven.setPocetZmien(uroven.getPocetZmien() - 1);
			}
		}
		// Sized after the loop because the move count may have been lowered.
		zmeny = new Zmena[uroven.getPocetZmien()];

		ukazovacPoctuZmien = new Turtle();
		ukazovacPoctuZmien.setPosition(603, 45);

		setPocetZmien(uroven.getPocetZmien());
		add(ukazovacPoctuZmien);

		ukazovatel = new Turtle();
		ukazovatel.setPosition(400, 330);
		ukazovatel.setShape(new ImageShape("images", "nic.png"));
		add(ukazovatel);

	}

	// Vylosuje príklad úrovne a vykreslí ho zápalkami na čisté pozadie.
	private void novyPriklad(int cislo) {
		vykresliPozadie();
		for (Zapalka zapalka : zapalky) {
			remove(zapalka);
		}
		zapalky.clear();

		uroven = new Uroven(cislo);
		// Yields exactly getPocetCifier digits: for two digits 10 + [0, 89.9) gives 10 to 99, for
		// three 100 + [0, 899) gives 100 to 998.
		vysledok = (int) Math.pow(10, uroven.getPocetCifier() - 1)
				+ (int) (Math.random() * (0.899 * Math.pow(10, uroven.getPocetCifier())));
		prveCislo = (int) Math.pow(10, uroven.getPocetCifier() - 1)
				+ (int) (Math.random() * (0.899 * Math.pow(10, uroven.getPocetCifier())));
		// The sign keeps the equation true: vysledok 47 and prveCislo 12 give 12 + 35 = 47,
		// vysledok 12 and prveCislo 47 give 47 - 35 = 12; equal draws give '-' with druheCislo
		// zero.
		if (vysledok > prveCislo) {
			relacia = '+';
			druheCislo = vysledok - prveCislo;
		}

		else {
			relacia = '-';
			druheCislo = prveCislo - vysledok;
		}

		zistiUmiestneniaAPridajZapalky(vysledok, druheCislo, relacia, prveCislo, uroven);
	}

	/**
	 * Reads tokens in the order ulozHru writes them; the three numbers are stored 1111 lower and
	 * restored by adding it back.
	 */
	public ObrazovkaHry(File file) {
		super(800, 435);
		vykresliPozadie();

		try (Scanner scanner = new Scanner(file)) {
			scanner.useLocale(Locale.US);

			uroven = new Uroven(scanner.nextInt());
			uroven.setPocetZmien(scanner.nextInt());

			vysledok = scanner.nextInt() + 1111;
			if (scanner.next().equals("+")) {
				this.relacia = '+';
			} else {
				this.relacia = '-';
			}

			prveCislo = scanner.nextInt() + 1111;
			druheCislo = scanner.nextInt() + 1111;

			zapalky = new ArrayList<>();

			int pocetZapalok = scanner.nextInt();

			ukazovacPoctuZmien = new Turtle();
			ukazovacPoctuZmien.setPosition(603, 45);

			// Called before reading the saved flag so the flag overrides what setPocetZmien sets;
			// a game already checked as correct stays locked even with moves left.
			setPocetZmien(scanner.nextInt());

			povoleneZmeny = scanner.nextBoolean();

			zmeny = new Zmena[scanner.nextInt()];
			for (int i = 0; i < zmeny.length; i++) {
				// An empty undo entry is saved as the word "nic", skipped here so that index stays
				// null.
				if (scanner.hasNextInt()) {
					zmeny[i] = new Zmena(scanner.nextInt(), scanner.nextInt(), scanner.nextInt());
				} else {
					scanner.next();
				}
			}

			mozneUmiestnenia = new Umiestnenie[scanner.nextInt()];
			for (int i = 0; i < mozneUmiestnenia.length; i++) {
				mozneUmiestnenia[i] = new Umiestnenie(scanner.nextInt(), scanner.nextInt());
				mozneUmiestnenia[i].setHorizontalne(scanner.nextBoolean());
				mozneUmiestnenia[i].setTuZapalka(scanner.nextBoolean());
			}
			add(ukazovacPoctuZmien);

			ukazovatel = new Turtle();
			ukazovatel.setPosition(400, 330);
			ukazovatel.setShape(new ImageShape("images", "nic.png"));
			add(ukazovatel);

			for (int i = 0; i < pocetZapalok; i++) {
				zapalky.add(new Zapalka((int) scanner.nextDouble(), (int) scanner.nextDouble(), uroven,
						scanner.nextBoolean()));
				add(zapalky.get(i));
			}

			int medzera;
			if (uroven.getPocetCifier() == 3) {
				medzera = 12;
			}

			else {
				medzera = 18;
			}
			
			// The minus is redrawn at the x of the last slot, the plus stroke; the equals sign
			// lies druheCislo's digit count plus one slots to the right, each slot being medzera
			// plus the match length wide.
			nakresliMinus(mozneUmiestnenia[mozneUmiestnenia.length-1].getX(), 215);
			nakresliRovnaSa(mozneUmiestnenia[mozneUmiestnenia.length-1].getX()+(medzera+uroven.getDlzkaZapalky())*(GameScreen.pocetCifier(druheCislo)+1), 215);

		} catch (Exception e) {
			System.err.println("Súbor neexistuje alebo je poškodený!");
			throw new IllegalStateException(e);
		}

	}

	// hľadá náhodné presunutie zápaliek, po ktorom príklad nie je správny
	private boolean poprehadzuj(Uroven uroven) {
		// Trials run on zmeneneUmiestnenia, and every flag a trial changes is reverted after it is
		// tested.
		Umiestnenie[] zmeneneUmiestnenia = new Umiestnenie[mozneUmiestnenia.length];
		for (int i = 0; i < mozneUmiestnenia.length; i++) {
			zmeneneUmiestnenia[i] = new Umiestnenie(mozneUmiestnenia[i]);
		}
		List<MoznaZmena> mozneZmeny = new ArrayList<MoznaZmena>();
		int pocetZakladnychUmiestneni = ((int) (Math.log10(vysledok) + 1) + GameScreen.pocetCifier(druheCislo)
				+ ((int) (Math.log10(prveCislo) + 1)));
		// First move: a match from occupied slot i to empty slot j of the same orientation, both
		// chosen by the flags of mozneUmiestnenia.
		for (int i = 0; i < mozneUmiestnenia.length; i++) {
			if (mozneUmiestnenia[i].jeTuZapalka()) {

				for (int j = 0; j < mozneUmiestnenia.length; j++) {
					if (!mozneUmiestnenia[j].jeTuZapalka()
							&& mozneUmiestnenia[i].jeHorizontalne() == mozneUmiestnenia[j].jeHorizontalne()) {
						zmeneneUmiestnenia[j].setTuZapalka(true);

						// With two or more moves a second source k is taken after i, occupied in
						// the trial layout and not j, so source pairs are tried in ascending
						// order; with one move this loop and those inside it run one pass and stop
						// at the break.
						for (int k = i + 1; k < zmeneneUmiestnenia.length; k++) {
							if (uroven.getPocetZmien() >= 2 && (!zmeneneUmiestnenia[k].jeTuZapalka() || k == j)) {
								continue;
							}
							// l must be empty in the trial layout and share k's orientation; with
							// one move the test is off and l only carries the single pass.
							for (int l = 0; l < zmeneneUmiestnenia.length; l++) {
								if (uroven.getPocetZmien() >= 2 && (zmeneneUmiestnenia[l].jeTuZapalka()
										|| zmeneneUmiestnenia[l].jeHorizontalne() != zmeneneUmiestnenia[k]
												.jeHorizontalne())) {
									continue;
								}

								if (uroven.getPocetZmien() > 1) {
									zmeneneUmiestnenia[l].setTuZapalka(true);
								}

								// Third move by the same pattern: m after k and not j or l, n
								// empty with m's orientation.
								for (int m = k + 1; m < zmeneneUmiestnenia.length; m++) {
									if (uroven.getPocetZmien() >= 3 && (!zmeneneUmiestnenia[m].jeTuZapalka() || m == j
											|| m == l)) {
										continue;
									}
									for (int n = 0; n < zmeneneUmiestnenia.length; n++) {
										if (uroven.getPocetZmien() >= 3 && (zmeneneUmiestnenia[n].jeTuZapalka()
												|| zmeneneUmiestnenia[n].jeHorizontalne() != zmeneneUmiestnenia[m]
														.jeHorizontalne())) {
											continue;
										}

										if (uroven.getPocetZmien() > 2) {
											zmeneneUmiestnenia[n].setTuZapalka(true);
										}

										// Sources are cleared only after all targets are set, so
										// no move can target a slot another move has just emptied.
										zmeneneUmiestnenia[i].setTuZapalka(false);

										if (uroven.getPocetZmien() > 1) {
											zmeneneUmiestnenia[k].setTuZapalka(false);
										}

										if (uroven.getPocetZmien() > 2) {
											zmeneneUmiestnenia[m].setTuZapalka(false);
										}

										// A trial is kept only if Kontrolovac accepts the
										// arrangement and the equation it shows is wrong.
										if (Kontrolovac.jeZmenaKorektna(zmeneneUmiestnenia, pocetZakladnychUmiestneni,
												uroven) && !Kontrolovac.suZapalkySpravne(zmeneneUmiestnenia,
														(int) Math.log10(vysledok) + 1,
														(int) Math.log10(prveCislo) + 1,
														GameScreen.pocetCifier(druheCislo), uroven)) {
											mozneZmeny.add(new MoznaZmena(zmeneneUmiestnenia));
										}
										// Reverts this trial so the next combination starts with
										// only the outer moves applied.
										zmeneneUmiestnenia[i].setTuZapalka(true);
										if (uroven.getPocetZmien() > 1) {
											zmeneneUmiestnenia[k].setTuZapalka(true);
										}
										if (uroven.getPocetZmien() > 2) {
											zmeneneUmiestnenia[n].setTuZapalka(false);
											zmeneneUmiestnenia[m].setTuZapalka(true);
										}

										if (uroven.getPocetZmien() < 3) {
											break;
										}
									}

									if (uroven.getPocetZmien() < 3) {
										break;
									}
								}

								if (uroven.getPocetZmien() > 1) {
									zmeneneUmiestnenia[l].setTuZapalka(false);
									zmeneneUmiestnenia[k].setTuZapalka(true);
								}

								if (uroven.getPocetZmien() < 2) {
									break;
								}
							}

							if (uroven.getPocetZmien() < 2) {
								break;
							}
						}

						zmeneneUmiestnenia[j].setTuZapalka(false);
						zmeneneUmiestnenia[i].setTuZapalka(true);
					}

				}

			}
		}
		// false makes the constructor retry with fewer moves or a new problem.
		if (mozneZmeny.size() == 0) {
			return false;
		}

		int nahodna = (int) (Math.random() * (mozneZmeny.size()));
		spravZmenu(mozneZmeny.get(nahodna));
		return true;
	}

	/**
	 * Moves every match, in list order, onto the occupied slots of the chosen layout in array
	 * order, so matches are not tied to particular slots; horizontal ones are turned 90 degrees
	 * from direction 0.
	 */
	private void spravZmenu(MoznaZmena moznaZmena) {
		int indexZapalky = 0;
		for (Umiestnenie umiestnenie : moznaZmena.getZmena()) {
			if (umiestnenie.jeTuZapalka()) {
				zapalky.get(indexZapalky).setPosition(umiestnenie.getX(), umiestnenie.getY());
				zapalky.get(indexZapalky).setDirection(0);
				if (umiestnenie.jeHorizontalne()) {
					zapalky.get(indexZapalky).turn(90);
				}

				zapalky.get(indexZapalky).setHorizontalna(umiestnenie.jeHorizontalne());

				indexZapalky++;
			}
		}
		this.mozneUmiestnenia = moznaZmena.getZmena();
	}

	private void zistiUmiestneniaAPridajZapalky(int vysledok, int druheCislo, char relacia, int prveCislo,
			Uroven uroven) {

		// Gap between slots: 12 pixels on three-digit levels, 18 otherwise.
		int medzera;
		if (uroven.getPocetCifier() == 3) {
			medzera = 12;
		}

		else {
			medzera = 18;
		}

		int dlzkaVys = (int) Math.log10(vysledok) + 1;
		int dlzkaDruC = GameScreen.pocetCifier(druheCislo);
		int dlzkaPrvC = (int) Math.log10(prveCislo) + 1;

		// One slot per digit plus two for the sign and the equals; the grid holds seven slots per
		// digit and one for the plus stroke.
		int x = dlzkaVys + dlzkaDruC + dlzkaPrvC + 2;
		mozneUmiestnenia = new Umiestnenie[(x - 2) * 7 + 1];

		// x becomes the total width, then the right edge of a block centred in the pane: six
		// digits, gap 18 and length 75 give 8 * 93 = 744 and a start of 744 + 28 + 9 = 781.
		x = (x * medzera) + (x * uroven.getDlzkaZapalky());
		x = x + ((800 - x) / 2) + (medzera / 2);

		int y = 215;

		// Filled from the right: each step moves left by the gap plus half a length to a slot
		// centre, then by another half length; above, the first centre is 781 - 18 - 37 = 726.
		for (int i = 0; i < dlzkaVys; i++) {
			x = x - medzera - uroven.getDlzkaZapalky() / 2;

			mozneUmiestnenia[i] = new Umiestnenie(x, y);
			x = x - uroven.getDlzkaZapalky() / 2;
		}

		x = x - medzera - uroven.getDlzkaZapalky() / 2;

		nakresliRovnaSa(x, y);

		x = x - uroven.getDlzkaZapalky() / 2;

		for (int i = dlzkaVys; i < dlzkaVys + dlzkaDruC; i++) {
			x = x - medzera - uroven.getDlzkaZapalky() / 2;

			mozneUmiestnenia[i] = new Umiestnenie(x, y);
			x = x - uroven.getDlzkaZapalky() / 2;
		}

		x = x - medzera - uroven.getDlzkaZapalky() / 2;

		// The sign slot lies between druheCislo and prveCislo; its x is kept for the plus stroke
		// and the minus.
		int xMinusu = x;

		x = x - uroven.getDlzkaZapalky() / 2;

		for (int i = dlzkaVys + dlzkaDruC; i < dlzkaVys + dlzkaDruC + dlzkaPrvC; i++) {
			x = x - medzera - uroven.getDlzkaZapalky() / 2;

			mozneUmiestnenia[i] = new Umiestnenie(x, y);
			x = x - uroven.getDlzkaZapalky() / 2;
		}

		// The stroke gets a match in pridajZapalky only when relacia is '+'.
		mozneUmiestnenia[mozneUmiestnenia.length - 1] = new Umiestnenie(xMinusu, y);
		mozneUmiestnenia[mozneUmiestnenia.length - 1].setHorizontalne(false);
		nakresliMinus(xMinusu, y);
		// Segment slots begin right after the anchor slots, at the index equal to the digit count.
		pridajZapalky(dlzkaVys + dlzkaDruC + dlzkaPrvC);

		for (Zapalka zapalka : zapalky) {
			add(zapalka);
		}

	}

	private void pridajZapalky(int odIndexu) {
		int index = odIndexu;

		// Joins the numbers so repeated % 10 gives digits right to left in slot order: 12 + 35 =
		// 47 gives 47 + 3500 + 120000 = 123547, read as 7, 4, 5, 3, 2, 1.
		int celkoveCislo = (vysledok) + (int) (druheCislo * Math.pow(10, (int) Math.log10(vysledok) + 1))
				+ (int) (prveCislo * Math.pow(10, GameScreen.pocetCifier(druheCislo) + (int) (Math.log10(vysledok)
						+ 1)));

		int dlzkaVys = (int) Math.log10(vysledok) + 1;
		int dlzkaDruC = GameScreen.pocetCifier(druheCislo);
		int dlzkaPrvC = (int) Math.log10(prveCislo) + 1;

		int cislo;
		for (int i = 0; i < dlzkaVys + dlzkaDruC + dlzkaPrvC; i++) {
			cislo = celkoveCislo % 10;
			vykresliCisloZapalkami(mozneUmiestnenia[i], cislo, index);

			// Segment 6 of a digit is its anchor slot; the other six are set by
			// vykresliCisloZapalkami.
			if (Kontrolovac.datTamZapalku(cislo, 6)) {
				mozneUmiestnenia[i].setTuZapalka(true);
				zapalky.add(new Zapalka(mozneUmiestnenia[i].getX(), mozneUmiestnenia[i].getY(), uroven,
						mozneUmiestnenia[i].jeHorizontalne()));
			}
			index = index + 6;
			celkoveCislo = celkoveCislo / 10;
		}
		if (relacia == '+') {
			zapalky.add(new Zapalka(mozneUmiestnenia[mozneUmiestnenia.length - 1].getX(),
					mozneUmiestnenia[mozneUmiestnenia.length - 1].getY(), uroven,
					mozneUmiestnenia[mozneUmiestnenia.length - 1].jeHorizontalne()));
			mozneUmiestnenia[mozneUmiestnenia.length - 1].setTuZapalka(true);
		}

	}

	/**
	 * Creates all six segment slots of one digit, empty ones too, so they can receive moved
	 * matches, and adds a match where Kontrolovac says the digit needs one.
	 */
	private void vykresliCisloZapalkami(Umiestnenie umiestnenie, int cislo, int odIndexu) {
		int index = odIndexu;
		for (int i = 0; i < 6; i++) {
			int x = Kontrolovac.zistiX(umiestnenie, i, uroven);
			int y = Kontrolovac.zistiY(umiestnenie, i, uroven);
			boolean horizontalne = Kontrolovac.horizontalne(i);

			if (Kontrolovac.datTamZapalku(cislo, i)) {
				mozneUmiestnenia[index + i] = new Umiestnenie(x, y);
				mozneUmiestnenia[index + i].setTuZapalka(true);
				mozneUmiestnenia[index + i].setHorizontalne(horizontalne);
				zapalky.add(new Zapalka(x, y, uroven, horizontalne));
			} else {
				mozneUmiestnenia[index + i] = new Umiestnenie(x, y);
				mozneUmiestnenia[index + i].setHorizontalne(horizontalne);
			}
		}
	}

	/**
	 * Stamps a match image and removes the turtle, so the sign is not in zapalky and cannot be
	 * dragged.
	 */
	private void nakresliMinus(int x, int y) {
		Zapalka kreslic = new Zapalka(x, y, uroven, true);
		add(kreslic);
		kreslic.setPosition(x, y);
		kreslic.stamp();
		remove(kreslic);
	}

	/**
	 * Two stamps, 15 pixels below and above y, form the equals sign.
	 */
	private void nakresliRovnaSa(int x, int y) {
		Zapalka kreslic = new Zapalka(x, y, uroven, true);
		add(kreslic);
		kreslic.setPosition(x, y + 15);
		kreslic.stamp();
		kreslic.setPosition(x, y - 15);
		kreslic.stamp();
		remove(kreslic);
	}

	private void vykresliPozadie() {
		setBorderWidth(0);
		Turtle pozadie = new Turtle();
		pozadie.setShape(new ImageShape("images", "obrazovkaHry.png"));
		add(pozadie);
		pozadie.center();
		pozadie.stamp();
		remove(pozadie);
	}

	/**
	 * Button areas are inclusive pixel rectangles; this one spans 10 to 80 on both axes.
	 */
	private boolean jeMysouNaSpat(int x, int y) {
		if (x >= 10 && x <= 80) {
			if (y >= 10 && y <= 80) {
				return true;
			}
		}

		return false;
	}

	private boolean jeMysouNaHudba(int x, int y) {
		if (x >= 90 && x <= 160) {
			if (y >= 10 && y <= 80) {
				return true;
			}
		}

		return false;
	}

	private boolean jeMysouNaNapoveda(int x, int y) {
		if (x >= 720 && x <= 790) {
			if (y >= 10 && y <= 80) {
				return true;
			}
		}

		return false;
	}

	private boolean jeNaUlozHru(int x, int y) {
		if (x >= 640 && x <= 710) {
			if (y >= 10 && y <= 80) {
				return true;
			}
		}

		return false;
	}

	private boolean jeMysouNaSkontrolovat(int x, int y) {
		if (x >= 250 && x <= 550) {
			if (y >= 350 && y <= 420) {
				return true;
			}
		}

		return false;
	}

	private boolean jeMysouNaUndo(int x, int y) {
		if (x >= 30 && x <= 160) {
			if (y >= 350 && y <= 410) {
				return true;
			}
		}
		return false;
	}

	private boolean jeNaNovaHra(int x, int y) {
		if (x >= 630 && x <= 760) {
			if (y >= 350 && y <= 410) {
				return true;
			}
		}

		return false;
	}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		// Only button 1 acts; each area is tested independently.
		if (detail.getButton() == 1) {
			if (jeMysouNaSpat(x, y)) {
				Svabliky.zobrazMenu();
			}

			if (jeMysouNaNapoveda(x, y)) {
				Svabliky.zobrazNapovedu(this);
			}

			if (jeMysouNaSkontrolovat(x, y)) {
				// A correct equation locks moves until an undo re-enables them through
				// setPocetZmien.
				if (Kontrolovac.suZapalkySpravne(mozneUmiestnenia, (int) Math.log10(vysledok) + 1,
						(int) Math.log10(prveCislo) + 1, GameScreen.pocetCifier(druheCislo), uroven)) {
					vypisGood();
					povoleneZmeny = false;
				} else {
					vypisBad();
				}
			}

			if (jeMysouNaHudba(x, y)) {
				if (Svabliky.zapnutaHudba) {
					Svabliky.hudba.stop();
					Svabliky.zapnutaHudba = false;
				}

				else {
					Svabliky.hudba.playInLoop();
					Svabliky.zapnutaHudba = true;
				}
			}

			// pocetZmien equal to zmeny.length means no move has been made, so there is nothing to
			// undo.
			if (jeMysouNaUndo(x, y) && pocetZmien != zmeny.length) {
				if (zmeny[pocetZmien] != null) {
					// Frees the slot under the match, moves the match back and marks its original
					// slot occupied, keeping grid and matches in step.
					for (Umiestnenie umiestnenie : mozneUmiestnenia) {
						if (zapalky.get(zmeny[pocetZmien].getIndexZapalky()).getX() == umiestnenie.getX()
								&& zapalky.get(zmeny[pocetZmien].getIndexZapalky()).getY() == umiestnenie.getY()) {
							umiestnenie.setTuZapalka(false);
							break;
						}
					}

					zapalky.get(zmeny[pocetZmien].getIndexZapalky()).setPosition(zmeny[pocetZmien].getPovodnaX(),
							zmeny[pocetZmien].getPovodnaY());

					for (Umiestnenie umiestnenie : mozneUmiestnenia) {
						if (umiestnenie.getX() == zmeny[pocetZmien].getPovodnaX()
								&& umiestnenie.getY() == zmeny[pocetZmien].getPovodnaY()) {
							umiestnenie.setTuZapalka(true);
							break;
						}
					}
					// Points at the next older move and re-enables moves for counts 1 to 3.
					setPocetZmien(pocetZmien + 1);
				}
			}

			if (jeNaNovaHra(x, y)) {
				Svabliky.novaHra(uroven.getUroven());
			}

			if (jeNaUlozHru(x, y)) {
				// A relative path, resolved against the working directory.
				ulozHru(new File("hra.txt"));
			}
		}
	}

	/**
	 * Writes one value or record per line in the order the file constructor reads them; a failure
	 * to open the file is only reported.
	 */
	private void ulozHru(File file) {

		try (PrintWriter pw = new PrintWriter(file)) {
			pw.println(uroven.getUroven());
			pw.println(uroven.getPocetZmien());

			pw.println(vysledok - 1111);
			pw.println(relacia);
			pw.println(prveCislo - 1111);
			pw.println(druheCislo - 1111);
			pw.println(zapalky.size());
			pw.println(pocetZmien);
			pw.println(povoleneZmeny);
			pw.println(zmeny.length);
			for (int i = 0; i < zmeny.length; i++) {
				if (zmeny[i] != null) {
					pw.println(zmeny[i].getPovodnaX() + " " + zmeny[i].getPovodnaY() + " "
							+ zmeny[i].getIndexZapalky());
				} else {
					pw.println("nic");
				}
			}
			pw.println(mozneUmiestnenia.length);
			for (int i = 0; i < mozneUmiestnenia.length; i++) {
				pw.println(mozneUmiestnenia[i].getX() + " " + mozneUmiestnenia[i].getY() + " "
						+ mozneUmiestnenia[i].jeHorizontalne() + " " + mozneUmiestnenia[i].jeTuZapalka());
			}

			for (int i = 0; i < zapalky.size(); i++) {
				pw.println(zapalky.get(i).getX() + " " + zapalky.get(i).getY() + " " + zapalky.get(i).jeHorizontalna());
			}
		} catch (FileNotFoundException e) {
			System.err.println("Súbor sa nepodarilo uložiť!");
		}
	}

	private void vypisBad() {
		ukazovatel.setShape(new ImageShape("images", "zle.png"));
	}

	private void vypisGood() {
		ukazovatel.setShape(new ImageShape("images", "dobre.png"));
	}

	/**
	 * True over exactly the areas onMouseClicked handles.
	 */
	@Override
	protected boolean onCanClick(int x, int y) {
		if (jeMysouNaSpat(x, y) || jeMysouNaNapoveda(x, y) || jeMysouNaSkontrolovat(x, y) || jeMysouNaHudba(x, y)
				|| jeMysouNaUndo(x, y) || jeNaNovaHra(x, y) || jeNaUlozHru(x, y)) {
			return true;
		}

		return false;
	}

	/**
	 * Only values 0 to 3 change the image and permission; any other value sets just the field.
	 */
	private void setPocetZmien(int pocetZmien) {
		this.pocetZmien = pocetZmien;
		if (pocetZmien == 3) {
			ukazovacPoctuZmien.setShape(new ImageShape("images", "trojka.png"));
			povoleneZmeny = true;
		}

		if (pocetZmien == 2) {
			ukazovacPoctuZmien.setShape(new ImageShape("images", "dvojka.png"));
			povoleneZmeny = true;
		}

		if (pocetZmien == 1) {
			ukazovacPoctuZmien.setShape(new ImageShape("images", "jednotka.png"));
			povoleneZmeny = true;
		}

		if (pocetZmien == 0) {
			ukazovacPoctuZmien.setShape(new ImageShape("images", "nula.png"));
			povoleneZmeny = false;
		}
	}

	@Override
	protected void onMousePressed(int x, int y, MouseEvent detail) {

		// A new list per press, so release removes only this press's ghosts.
		volneMiesta = new LinkedList<Turtle>();

		if (povoleneZmeny) {
			ukazovatel.setShape(new ImageShape("images", "nic.png"));
		}

		if (detail.getButton() == 1) {
			// klikloSaNaZapalku runs first and records the match and its position even when moves
			// are locked.
			if (klikloSaNaZapalku(x, y) && povoleneZmeny) {
				tahanaZapalka = true;
				for (Umiestnenie nejakeUmiestnenie : mozneUmiestnenia) {
					if (!nejakeUmiestnenie.jeTuZapalka()
							&& nejakeUmiestnenie.jeHorizontalne() == zapalky.get(indexZapalky).jeHorizontalna()) {
						Turtle volneMiesto = new Turtle();
						// A match length of 75 selects the long image, any other the short one.
						if (uroven.getDlzkaZapalky() == 75) {
							volneMiesto.setShape(new ImageShape("images", "dlhaZapalka.gif"));
						} else {
							volneMiesto.setShape(new ImageShape("images", "kratkaZapalka.gif"));
						}
						volneMiesto.setPosition(nejakeUmiestnenie.getX(), nejakeUmiestnenie.getY());
						if (nejakeUmiestnenie.jeHorizontalne()) {
							volneMiesto.setDirection(90);
						}
						add(volneMiesto);
						volneMiesta.add(volneMiesto);
					}
				}
			}

		}
	}

	/**
	 * The first match in list order that reports the point as inside it wins.
	 */
	private boolean klikloSaNaZapalku(int x, int y) {
		for (int i = 0; i < zapalky.size(); i++) {
			if (zapalky.get(i).klikloSaNaMna(x, y, uroven)) {
				povodneX = (int) zapalky.get(i).getX();
				povodneY = (int) zapalky.get(i).getY();
				indexZapalky = i;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onMouseDragged(int x, int y, MouseEvent detail) {
		if (tahanaZapalka) {
			zapalky.get(indexZapalky).setPosition(x, y);
		}
	}

	@Override
	protected void onMouseReleased(int x, int y, MouseEvent detail) {
		for (Turtle volneMiesto : volneMiesta) {
			remove(volneMiesto);
		}
		volneMiesta.clear();

		if (detail.getButton() == 1) {
			if (tahanaZapalka) {
				tahanaZapalka = false;
				// Decrements first, then stores at the new count: from 3 moves left the move goes
				// into zmeny[2]; a failed drop snaps the match back.
				if (jeMoznePresunutTuZapalkuTakPresuniem(x, y)) {
					setPocetZmien(pocetZmien - 1);
					zmeny[pocetZmien] = new Zmena(povodneX, povodneY, indexZapalky);
				}

				else {
					zapalky.get(indexZapalky).setPosition(povodneX, povodneY);
				}
			}
		}
	}

	/**
	 * Accepts an empty slot of the dragged match's orientation that reports the point as over it,
	 * and frees the slot whose coordinates equal the saved start position.
	 */
	private boolean jeMoznePresunutTuZapalkuTakPresuniem(int x, int y) {
		boolean uspesnaZmena = false;
		// Starts past the end and is replaced by the index of the slot at the start position.
		int indexOdstranenej = mozneUmiestnenia.length;
		for (int i = 0; i < mozneUmiestnenia.length; i++) {
			if (mozneUmiestnenia[i].presunuloSaNaMna(x, y, uroven)
					&& mozneUmiestnenia[i].jeHorizontalne() == zapalky.get(indexZapalky).jeHorizontalna()
					&& !mozneUmiestnenia[i].jeTuZapalka()) {
				mozneUmiestnenia[i].setTuZapalka(true);
				zapalky.get(indexZapalky).setPosition(mozneUmiestnenia[i].getX(), mozneUmiestnenia[i].getY());
				uspesnaZmena = true;
			}
			if (mozneUmiestnenia[i].getX() == povodneX && mozneUmiestnenia[i].getY() == povodneY) {
				indexOdstranenej = i;
			}
		}
		if (uspesnaZmena) {
			mozneUmiestnenia[indexOdstranenej].setTuZapalka(false);
			return true;
		}
		return false;
	}

}
