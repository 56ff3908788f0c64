package sk.valmetor.svabliky;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Obrazovka menu, ktorá sa používateľovi zobrazí po úvodnej obrazovke.
 * Teda zobrazí obrázok menu,ale sú tu aj výberové časti.
 * Zobrazenie ostalných obrazoviek a spustenie hry nastáva tu.
 * Tiež to ma výpočet na oklik myši.
 * 
 *
 */
public class MenuObrazovka extends Pane {
	/**
	 * Starts at level 1, so oznUrovne starts over the level 1 box at x 200.
	 */
	private int uroven = 1;
	private Turtle oznUrovne = new Turtle();

	public MenuObrazovka() {
		super(800, 435);

		this.setBorderWidth(0);   // Toto nastaví aby okraj bol nulový

		Turtle pozadie = new Turtle();

		pozadie.setShape(new ImageShape("images", "menuObrazovka.png"));

		this.add(pozadie);

		pozadie.center();
		
		// Stamping paints the picture onto the pane and the turtle is then removed, leaving only
		// the image. oznUrovne is added later, so it is drawn above it and can be moved.
		pozadie.stamp();
		
		this.remove(pozadie);
		
		oznUrovne.setPosition(200, 170);
		oznUrovne.setShape(new ImageShape("images", "oznacenieUrovne.png"));
		this.add(oznUrovne);

	}
/**
 * Metóda jeMysouNaNovejHre rozoznáva či je myš na políčku Nová Hra.
 * Podla nej program vie či po kliku má ísť do novej hry.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
private boolean jeMysouNaNovejHre(int x, int y) {
	// Bounds are inclusive on all sides, as in every region test below.
	if( x >= 250 && x <= 550 && y >= 240 && y <= 300) {
		return true;
		
	}else {
		return false;
	}
}
/**
 * Metóda jeMysouNaKoniec rozoznáva či je myš na políčku Koniec.
 * Podla nej program vie či po kliku ukončiť program.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
private boolean jeMysouNaKoniec(int x, int y) {
	if( x >= 300 && x <= 500 && y >= 310 && y <= 370) {
		return true;
		
	}else {
		return false;
	}
}

/**
 * Metóda rozoznáva či je myš na políčku určitého levelu hry, zde prvého.
 * Podla nej program vie že si hráč vybral tento level.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
	private boolean jeMysouNaJednotke(int x, int y) { 
		// Level boxes are 100 wide, side by side from x 150 to 650 with shared edges. The marker x
		// set in onMouseClicked is each box's centre.
		if (  x >= 150 && x <= 250 && y >= 120 && y <= 220) {
			return true;
		} else {
			return false;
		}
	}
/**
 * Metóda rozoznáva či je myš na políčku určitého levelu hry, zde druhého.
 * Podla nej program vie že si hráč vybral tento level.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
		private boolean jeMysouNaDvojke(int x, int y) {                     // Rovnaké ako prvé.
			if (  x >= 250 && x <= 350 && y >= 120 && y <= 220) {
				return true;
			} else {
				return false;
			}
		}
/**
 * Metóda rozoznáva či je myš na políčku určitého levelu hry, zde tretieho.
 * Podla nej program vie že si hráč vybral tento level.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
			private boolean jeMysouNaTrojke(int x, int y) {                 // Rovnaké ako prvé.
				if (  x >= 350 && x <= 450 && y >= 120 && y <= 220) {
					return true;
				} else {
					return false;
				}
				}
/**
 * Metóda rozoznáva či je myš na políčku určitého levelu hry, zde štvrtého.
 * Podla nej program vie že si hráč vybral tento level.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
					private boolean jeMysouNaStvorke(int x, int y) {            // Rovnaké ako prvé.
						if (  x >= 450 && x <= 550 && y >= 120 && y <= 220) {
							return true;
						} else {
							return false;
						}
						}

/**
 * Metóda rozoznáva či je myš na políčku určitého levelu hry, zde piateho.
 * Podla nej program vie že si hráč vybral tento level.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */
						private boolean jeMysouNaPatke(int x, int y) {        //Rovnaké ako prvé.
							if (  x >= 550 && x <= 650 && y >= 120 && y <= 220) {
								return true;
							} else {
								return false;
							}
							}
/**
 * Metóda jeMysouNaNapoveda pracuje takto:
Rozoznáva či je myš na obrázku otazníčku tzn nápoveda.
 * Podla nej program vie že si hráč chcel prejsť do nápovedy.
 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
 * @param y teda os Y
 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
 */	
							private boolean jeMysouNaNapoveda(int x, int y) {   // Rovnake ako prvé.
								if (  x >= 720 && x <= 790 && y >= 10 && y <= 80) {
									return true;
								} else {
									return false;
								}
								}

						/**
						 * Metóda jeMysouNaHudba pracuje takto:
Rozoznáva či je myš na obrázku hudby.
						 * Podla nej program vie či má zapnúť alebo vypnúť hudbu.
						 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
						 * @param y teda os Y
						 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
						 */	
												private boolean jeMysouNaHudba(int x, int y) {   // Rovnake ako prvé.
													if (  x >= 90 && x <= 160 && y >= 10 && y <= 80) {
														return true;
													} else {
														return false;
													}
													}
			/**
			 * Zistuje či je myš na Načítaj hru.
			 * Podla toho vie či zapnúť Načítanú hru
			 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
			 * @param y teda os Y
			 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
			 */	
								private boolean jeNaNacitajHru(int x, int y) {
									if (  x >= 640 && x <= 710 && y >= 10 && y <= 80) {
										return true;
									} else {
										return false;
									}
									}
			
/**
 * Metóda onMouseClicked spracuje kliknutie myšou.
Využíva vyššie uvedene metody na zistenie kam sa kliklo.
 * @param x teda os X
pozíciá myši pri kliknutí
 * @param y teda os Y
pozíciá myši pri kliknutí
 * @param udalost teda MouseEvent
 */		
								@Override
								protected void onMouseClicked(int x, int y, MouseEvent udalost) {
									     // Skontroluje či sa kliklo ľavým tlačidlom myši
										if (udalost.getButton() == MouseEvent.BUTTON1) {

											// Regions are tested one after another, not as
											// alternatives. On a shared edge, such as x 250
											// between levels 1 and 2, both tests pass and the
											// later level wins. New game uses the uroven chosen by
											// earlier clicks.
											if (jeMysouNaNovejHre(x, y)) {
											
													
													Svabliky.zacniHru(this.uroven);
													  
												
											}
											if (jeMysouNaKoniec(x, y)) {
												// Ends the JVM at once; nothing after this runs.
												System.exit(0);
											}
											if (jeMysouNaJednotke(x, y)) {
												uroven = 1;
												oznUrovne.setPosition(200, 170);
											}
											if (jeMysouNaDvojke(x, y)) {
												uroven = 2;
												oznUrovne.setPosition(300, 170);
											}
											if (jeMysouNaTrojke(x, y)) {
												uroven = 3;
												oznUrovne.setPosition(400, 170);
											}
											if (jeMysouNaStvorke(x, y)) {
												uroven = 4;
												oznUrovne.setPosition(500, 170);
											}
											if (jeMysouNaPatke(x, y)) {
												uroven = 5;
												oznUrovne.setPosition(600, 170);
											}
											if (jeMysouNaNapoveda(x, y)) {
											    Svabliky.zobrazNapovedu(this);
											 
											}
											if (jeMysouNaHudba(x, y)) {      // Zapne alebo vypne hudbu.
												// zapnutaHudba is shared with the help screen, so
												// the toggle stays in step across screens.
												if(Svabliky.zapnutaHudba) {
													Svabliky.hudba.stop();
													Svabliky.zapnutaHudba = false;
												}else {
												Svabliky.hudba.playInLoop();
												Svabliky.zapnutaHudba = true;
												}
											}
											
											if(jeNaNacitajHru(x,y)) {
												// Relative path, resolved against the working
												// directory. The Scanner only checks that the file
												// opens and starts with an int; zacniHru opens the
												// file again itself. A file that does not start with
												// an int is ignored without a message.
												File file = new File("hra.txt");
												
												try (Scanner s = new Scanner(file)) {
													if (file.exists() && s.hasNextInt()) {
														
														Svabliky.zacniHru(new File("hra.txt"));
													}
												} catch (FileNotFoundException e) {
													// A missing file only prints a message and the menu
													// stays.
													System.err.println("Súbor neexistuje!");
												}
											}
											
										}

								}
	/**
	 * Metóda onCanClick pracuje takto:
	 * Kontroluje či je možné klinkuť na objekt na ktorom je myš
	 * @param x teda os X
pozíciá myši
 * @param y teda os Y
pozíciá myši
	 * @return vždy vráti boolean podľa toho či je to možné alebo nie
	 */	
			     @Override
			     protected  boolean onCanClick(int x, int y) {
			    	 
			    	 // Keep this list in step with the regions handled in onMouseClicked.
			    	 if (jeMysouNaNovejHre(x, y) || jeMysouNaKoniec(x, y) || jeMysouNaJednotke(x, y)||
			    	 jeMysouNaDvojke(x, y) || jeMysouNaTrojke(x, y) || jeMysouNaStvorke(x, y) || 
			    	 jeMysouNaPatke(x, y) || jeMysouNaNapoveda(x, y) || jeMysouNaHudba(x, y) || jeNaNacitajHru(x,y)) {
			    		 return true;
			    	 }else {
			    		 return false;
			    	 }
			    	 
			     }
	}
