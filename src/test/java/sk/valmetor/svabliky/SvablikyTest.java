/*
 * Drives the whole game through Svabliky.main by sending synthetic mouse events to the content
 * pane of the showing frame. It checks results by screen class, by pixels and by the saved file
 * hra.txt. spusti starts the game once for the whole class, and each test then begins from the
 * menu via menu(). Most checks click at fixed pane coordinates, write the game to hra.txt and
 * parse its lines by index.
 */
package sk.valmetor.svabliky;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Hra spustená cez Svabliky.main, ovládaná myšou na miestach tlačidiel.
 * Stav hry sa číta z uloženej hry hra.txt: úroveň, počet zmien úrovne, výsledok, znamienko, prvé a druhé číslo
 * (každé číslo mínus 1111), počet zápaliek, zostávajúce zmeny, povolené zmeny, počet a riadky zmien,
 * počet a riadky umiestnení (x y horizontálne jeTuZapalka), riadky zápaliek.
 */
public class SvablikyTest {

	/**
	 * A relative path, so the file is read from the working directory the game also writes to.
	 */
	private static final Path HRA = Path.of("hra.txt");
	/**
	 * Both screens are captured once in spusti and only checked by
	 * startUkazeUvodnuObrazovkuPotomMenu.
	 */
	private static Container prvaObrazovka;
	private static Container poStarte;

	@BeforeAll
	static void spusti() throws Exception {
		// main runs on its own thread so that the first screen can be caught by polling every 10
		// ms while main still works. join then waits for main to return before the second screen
		// is read.
		Thread hlavne = new Thread(() -> Svabliky.main(new String[0]));
		hlavne.start();
		while (prvaObrazovka == null) {
			Thread.sleep(10);
			prvaObrazovka = obrazovka();
		}
		hlavne.join();
		poStarte = obrazovka();
	}

	@BeforeEach
	void menu() {
		// Tests that end on another screen or in a game are returned to the menu here, so each
		// click sequence starts from the same screen.
		if (!(obrazovka() instanceof MenuObrazovka)) {
			Svabliky.zobrazMenu();
		}
	}

	/**
	 * Returns the content pane of the first showing JFrame in Frame.getFrames order, or null
	 * before any frame is visible.
	 */
	private static Container obrazovka() {
		for (Frame okno : Frame.getFrames()) {
			if (okno instanceof JFrame && okno.isShowing() && ((JFrame) okno).getRootPane() != null) {
				return ((JFrame) okno).getContentPane();
			}
		}
		return null;
	}

	private static void udalost(int typ, int x, int y) {
		Container plocha = obrazovka();
		// Drag events report NOBUTTON while the BUTTON1_DOWN_MASK modifier marks the held button,
		// as in a real drag. dispatchEvent runs the listeners on the calling thread, so their
		// effects are done when this method returns.
		int tlacidlo = typ == MouseEvent.MOUSE_DRAGGED ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1;
		plocha.dispatchEvent(new MouseEvent(plocha, typ, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
				x, y, 1, false, tlacidlo));
	}

	private static void klikni(int x, int y) {
		udalost(MouseEvent.MOUSE_PRESSED, x, y);
		udalost(MouseEvent.MOUSE_RELEASED, x, y);
		udalost(MouseEvent.MOUSE_CLICKED, x, y);
	}

	/**
	 * The drag passes through the midpoint, e.g. from (0,0) to (100,50) via (50,25), before the
	 * release at the target.
	 */
	private static void tahaj(int x1, int y1, int x2, int y2) {
		udalost(MouseEvent.MOUSE_PRESSED, x1, y1);
		udalost(MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2);
		udalost(MouseEvent.MOUSE_DRAGGED, x2, y2);
		udalost(MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	/**
	 * The first click's x depends on the level: 200 for level 1, 600 for level 5.
	 */
	private static void novaHra(int uroven) {
		klikni(100 + 100 * uroven, 170);
		klikni(400, 270);
	}

	/**
	 * The file is read right after the click, so the save must happen inside the synchronous
	 * dispatch.
	 */
	private static List<String> ulozHru() throws Exception {
		klikni(675, 45);
		return Files.readAllLines(HRA);
	}

	private static int zmenyZostavaju(List<String> hra) {
		return Integer.parseInt(hra.get(7));
	}

	private static boolean povoleneZmeny(List<String> hra) {
		return Boolean.parseBoolean(hra.get(8));
	}

	/** Riadky umiestnení, každý rozdelený na x, y, horizontálne, jeTuZapalka. */
	private static List<String[]> umiestnenia(List<String> hra) {
		int od = 10 + Integer.parseInt(hra.get(9));
		List<String[]> umiestnenia = new ArrayList<>();
		for (int i = 0; i < Integer.parseInt(hra.get(od)); i++) {
			umiestnenia.add(hra.get(od + 1 + i).split(" "));
		}
		return umiestnenia;
	}

	/** Uložená hra bez riadkov zmien (späť necháva zmenu v poli). */
	private static List<String> bezZmien(List<String> hra) {
		List<String> zvysok = new ArrayList<>(hra.subList(0, 10));
		zvysok.addAll(hra.subList(10 + Integer.parseInt(hra.get(9)), hra.size()));
		return zvysok;
	}

	/** Presunie zápalku z prvého obsadeného umiestnenia na prvé voľné s rovnakým smerom. */
	private static void presunZapalku(List<String> hra) {
		// Pairs are tried in list order, so the move is deterministic for a given save; if no pair
		// exists, no drag is sent.
		List<String[]> umiestnenia = umiestnenia(hra);
		for (String[] odkial : umiestnenia) {
			for (String[] kam : umiestnenia) {
				if (odkial[3].equals("true") && kam[3].equals("false") && odkial[2].equals(kam[2])) {
					tahaj(Integer.parseInt(odkial[0]), Integer.parseInt(odkial[1]), Integer.parseInt(kam[0]),
							Integer.parseInt(kam[1]));
					return;
				}
			}
		}
	}

	private static int farba(Container plocha, int x, int y) {
		// Each call prints the pane into a new ARGB image of the pane's size, so it reflects the
		// screen at that moment.
		BufferedImage obraz = new BufferedImage(plocha.getWidth(), plocha.getHeight(), BufferedImage.TYPE_INT_ARGB);
		plocha.print(obraz.getGraphics());
		return obraz.getRGB(x, y);
	}

	private static int farbaObrazka(String subor) throws Exception {
		BufferedImage obraz = ImageIO.read(SvablikyTest.class.getResource("/images/" + subor));
		// The centre pixel of the image stands for the picture when compared with farba.
		return obraz.getRGB(obraz.getWidth() / 2, obraz.getHeight() / 2);
	}

	@Test
	void startUkazeUvodnuObrazovkuPotomMenu() {
		assertInstanceOf(UvodnaObrazovka.class, prvaObrazovka);
		assertInstanceOf(MenuObrazovka.class, poStarte);
	}

	@Test
	void menuZacneHruZvolenejUrovneSJejPoctomZmien() throws Exception {
		// Indexed by level; index 0 is unused, so level 1 expects 1 remaining change and level 5
		// expects 3.
		int[] zmeny = { 0, 1, 1, 2, 2, 3 };
		for (int uroven = 1; uroven <= 5; uroven++) {
			novaHra(uroven);
			assertInstanceOf(ObrazovkaHry.class, obrazovka());
			List<String> hra = ulozHru();
			assertEquals(String.valueOf(uroven), hra.get(0));
			assertEquals(zmeny[uroven], zmenyZostavaju(hra));
			assertFalse(vyriesena(hra), "príklad nesmie byť hneď správny");
			// The same click at (45,45) returns to the menu, as novaHraTejIstejUrovneASpatDoMenu
			// asserts.
			klikni(45, 45);
		}
		for (int uroven = 2; uroven <= 3; uroven++) {
			// Games must also start from a MenuScreen shown through zobrazOknoSpat, not only from
			// the menu that main shows.
			Svabliky.zobrazOknoSpat(new MenuScreen());
			novaHra(uroven);
			assertEquals(String.valueOf(uroven), ulozHru().get(0), "MenuScreen");
		}
	}

	private static boolean vyriesena(List<String> hra) {
		List<String[]> riadky = umiestnenia(hra);
		Umiestnenie[] umiestnenia = new Umiestnenie[riadky.size()];
		for (int i = 0; i < riadky.size(); i++) {
			umiestnenia[i] = new Umiestnenie(Integer.parseInt(riadky.get(i)[0]), Integer.parseInt(riadky.get(i)[1]));
			umiestnenia[i].setHorizontalne(Boolean.parseBoolean(riadky.get(i)[2]));
			umiestnenia[i].setTuZapalka(Boolean.parseBoolean(riadky.get(i)[3]));
		}
		// The digit counts come from the numbers stored in the save, e.g. a stored -1094 gives 17
		// and so 2 digits.
		return Kontrolovac.suZapalkySpravne(umiestnenia, cislo(hra, 2).length(), cislo(hra, 4).length(),
				cislo(hra, 5).length(), new Uroven(Integer.parseInt(hra.get(0))));
	}

	private static String cislo(List<String> hra, int riadok) {
		// Undoes the stored offset: a stored -1111 gives "0", one digit.
		return String.valueOf(Integer.parseInt(hra.get(riadok)) + 1111);
	}

	@Test
	void zapalkaSaPresunieLenNaVolneMiestoSvojhoSmeru() throws Exception {
		novaHra(1);
		List<String> predtym = ulozHru();
		String[] zapalka = umiestnenia(predtym).stream().filter(u -> u[3].equals("true")).findFirst().get();
		// The target (400,30) is expected not to be a free location, so the whole save, changes
		// included, must stay unchanged.
		tahaj(Integer.parseInt(zapalka[0]), Integer.parseInt(zapalka[1]), 400, 30);
		assertEquals(predtym, ulozHru(), "pustená mimo voľného miesta sa vráti");

		presunZapalku(predtym);
		List<String> potom = ulozHru();
		// Level 1 starts with 1 change, so one move uses it up.
		assertEquals(0, zmenyZostavaju(potom));
		List<String[]> pred = umiestnenia(predtym);
		List<String[]> po = umiestnenia(potom);
		int zmenene = 0;
		for (int i = 0; i < pred.size(); i++) {
			if (!pred.get(i)[3].equals(po.get(i)[3])) {
				zmenene++;
			}
		}
		// Compared index by index, which needs the locations to keep their order in the save.
		assertEquals(2, zmenene, "jedno miesto sa uvoľní, jedno obsadí");
	}

	@Test
	void spatVratiPoslednuZapalkuAjZmenu() throws Exception {
		novaHra(1);
		List<String> predtym = ulozHru();
		presunZapalku(predtym);
		assertNotEquals(bezZmien(predtym), bezZmien(ulozHru()));
		klikni(95, 380);
		assertEquals(bezZmien(predtym), bezZmien(ulozHru()));
	}

	@Test
	void skontrolovatZastaviZmenyLenPriSpravnomPriklade() throws Exception {
		novaHra(1);
		klikni(400, 380);
		assertEquals(farbaObrazka("zle.png"), farba(obrazovka(), 400, 330));
		List<String> hra = ulozHru();
		assertTrue(povoleneZmeny(hra));

		// Zápalka stojí tam, kde ju čísla uloženej hry nemajú, a chýba tam, kde ju majú.
		String cifry = new StringBuilder(cislo(hra, 4) + cislo(hra, 5) + cislo(hra, 2)).reverse().toString();
		List<String[]> umiestnenia = umiestnenia(hra);
		int n = cifry.length();
		String[] odkial = null;
		String[] kam = null;
		// Indices below n are digit centres, then six positions per digit, and the last location
		// is the sign, which holds a match only for '+'.
		for (int i = 0; i < umiestnenia.size(); i++) {
			boolean ma;
			if (i < n) {
				ma = Kontrolovac.datTamZapalku(cifry.charAt(i) - '0', 6);
			} else if (i < umiestnenia.size() - 1) {
				ma = Kontrolovac.datTamZapalku(cifry.charAt((i - n) / 6) - '0', (i - n) % 6);
			} else {
				ma = hra.get(3).equals("+");
			}
			// Only the last mismatch of each kind is kept, so the test relies on the board
			// differing from the saved numbers by one moved match.
			if (umiestnenia.get(i)[3].equals("true") && !ma) {
				odkial = umiestnenia.get(i);
			}
			if (umiestnenia.get(i)[3].equals("false") && ma) {
				kam = umiestnenia.get(i);
			}
		}
		tahaj(Integer.parseInt(odkial[0]), Integer.parseInt(odkial[1]), Integer.parseInt(kam[0]),
				Integer.parseInt(kam[1]));
		klikni(400, 380);
		assertEquals(farbaObrazka("dobre.png"), farba(obrazovka(), 400, 330));
		// After a correct check, the save reports that changes are no longer allowed.
		assertFalse(povoleneZmeny(ulozHru()));
	}

	@Test
	void novaHraTejIstejUrovneASpatDoMenu() throws Exception {
		novaHra(2);
		Container hra = obrazovka();
		klikni(695, 380);
		assertInstanceOf(ObrazovkaHry.class, obrazovka());
		// A new game at the same level must be a new screen instance.
		assertNotSame(hra, obrazovka());
		assertEquals("2", ulozHru().get(0));
		klikni(45, 45);
		assertInstanceOf(MenuObrazovka.class, obrazovka());

		// Asi jeden príklad z 270 na úrovni 1 nedovoľuje žiadnu zmenu.
		assertTimeoutPreemptively(Duration.ofSeconds(120), () -> {
			for (int i = 0; i < 1500; i++) {
				new GameScreen(1);
			}
		});
	}

	@Test
	void ulozenaHraSDruhymCislomNulaSaNacitaZMenu() throws Exception {
		novaHra(1);
		List<String> ulozena = ulozHru();
		// New games are started until the second number is stored as -1111, that is 0, with at
		// most 3000 tries.
		for (int i = 0; i < 3000 && !ulozena.get(5).equals("-1111"); i++) {
			klikni(695, 380);
			ulozena = ulozHru();
		}
		assertEquals("-1111", ulozena.get(5), "hra s druhým číslom 0");
		klikni(45, 45);
		Container menu = obrazovka();
		// The same click from the menu loads hra.txt, and the loaded game must save back line for
		// line the same.
		klikni(675, 45);
		assertInstanceOf(ObrazovkaHry.class, obrazovka());
		assertEquals(ulozena, ulozHru());

		klikni(45, 45);
		Files.delete(HRA);
		klikni(675, 45);
		assertSame(menu, obrazovka(), "bez hra.txt ostane menu");

		Files.write(HRA, ulozena.subList(0, 9));
		klikni(675, 45);
		assertSame(menu, obrazovka(), "s poškodeným hra.txt ostane menu");
		// Loading the short file directly throws IllegalStateException, while the menu stays on
		// the same instance.
		assertThrows(IllegalStateException.class, () -> new GameScreen(HRA.toFile()));
	}

	@Test
	void napovedaSaVratiNaTuIstuObrazovku() {
		Container menu = obrazovka();
		klikni(755, 45);
		assertInstanceOf(ObrazovkaNapovedy.class, obrazovka());
		klikni(45, 45);
		// Help must return the very same screen instance, not a new menu or game.
		assertSame(menu, obrazovka());

		novaHra(1);
		Container hra = obrazovka();
		klikni(755, 45);
		assertInstanceOf(ObrazovkaNapovedy.class, obrazovka());
		klikni(45, 45);
		assertSame(hra, obrazovka());
	}

	@Test
	void hudbaSaVypinaAZapinaNaMenuNapovedeAHre() {
		// Pass 0 runs on the menu, pass 1 on help, and pass 2 on a new game after returning to the
		// menu.
		for (int obrazovka = 0; obrazovka < 3; obrazovka++) {
			if (obrazovka == 1) {
				klikni(755, 45);
			} else if (obrazovka == 2) {
				klikni(45, 45);
				novaHra(1);
			}
			// Each pass expects music on and turns it off and on again, so later tests still find
			// it on.
			assertTrue(Svabliky.zapnutaHudba);
			klikni(125, 45);
			assertFalse(Svabliky.zapnutaHudba);
			klikni(125, 45);
			assertTrue(Svabliky.zapnutaHudba);
		}
	}
}
