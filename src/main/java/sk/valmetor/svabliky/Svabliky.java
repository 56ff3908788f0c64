package sk.valmetor.svabliky;

import java.io.File;

import sk.valmetor.jpaz2.AudioClip;
import sk.valmetor.jpaz2.JPAZUtilities;
import sk.valmetor.jpaz2.JPAZWindow;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.TransitionEffect;

/**
 * Hlavná trieda programu, ktorá je zroveň aj Main triedou.
 * Prvá trieda ma za úlohu vytvorenie obrazoviek a manipulovať s nimi.
 * Taktiež aj s hudbou.
 * 
 *
 */
public class Svabliky {
 

	/**
	 * Set in main; every screen switch below relies on main having run first.
	 */
	private static JPAZWindow oknoHry;
	private static ObrazovkaNapovedy obrazovkaNapovedy;
	private static UvodnaObrazovka uvodnaObrazovka;
	private static MenuObrazovka menuObrazovka;
	private static ObrazovkaHry obrazovkaHry;
	public static AudioClip hudba; 
	/**
	 * Shared by every screen that toggles music, and must match whether hudba is playing.
	 */
	public static boolean zapnutaHudba;
	
	/**
	 * Metóda zacniHru vytvorí objekt ObrazovkaHry teda hry a zobrazí ho v okne hry.
	 * @param cislo = Potrebuje číslo Levelu, ktoré sa odovzdáva s kliknutia na dané číslo levelu.
	 */
	public static void zacniHru(int cislo) {
		
		obrazovkaHry = new ObrazovkaHry(cislo);
		
		
    	 if (obrazovkaHry != null) {
    	
    	oknoHry.rebindWithEffect(obrazovkaHry, TransitionEffect.MOVE_UP,1500);
    	}
		

	}
	
	public static void novaHra(int cislo){     // Spustí level znova s iným prechodovým efektom.
		
		obrazovkaHry = new ObrazovkaHry(cislo);
		
		
    	 if (obrazovkaHry != null) {
    	
    	// Zero duration, so restarting the level switches without a slow transition.
    	oknoHry.rebindWithEffect(obrazovkaHry, TransitionEffect.FADE_OUT_WHITE_FADE_IN,0);
    	}
		
	}
	

	public static void zobrazMenu() {
		
		oknoHry.rebindWithEffect(menuObrazovka, TransitionEffect.MOVE_DOWN, 1500);
	}
	/**
	 * Táto metóda je takže jasná, zobrazuje okno, na ktoré sa odovzdalo.
	 * @param screen teda paramete je okno, na ktoré by sa chcelo presunuť.
	 */
	public static void zobrazOknoSpat(Pane screen) {
		
		oknoHry.rebindWithEffect(screen, TransitionEffect.FADE_OUT_FADE_IN, 100);
		// The help pane is dropped once it is left and is built anew on the next request.
		obrazovkaNapovedy = null;   // Keď už je z okna preč.
	}

	public static void main(String[] args) {
	  hudba = new AudioClip("audio","zvuk.aiff",true);
	   hudba.setVolume(1.0); 
	  hudba.playInLoop();
	  zapnutaHudba = true;
	  uvodnaObrazovka = new UvodnaObrazovka();
	  
      
		oknoHry = new JPAZWindow(uvodnaObrazovka);
		
		oknoHry.setTitle("Švabliky"); 
		
		// Shows the intro for 1500 ms before the menu is built and shown.
		JPAZUtilities.delay(1500);
		
		// Built only here, so zobrazMenu must not be called before this line.
		menuObrazovka = new MenuObrazovka();  // Vytvorenie hlavného menu

		oknoHry.rebindWithEffect(menuObrazovka, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);  // Prechod na menu s efektom z JPaz TransitionEffect.

      obrazovkaHry = null;
	 
	}

	/**
	 * Vytvorí obrazovku nápovedy a zobrazí ju.
	 * Uloží aktuálne okno, aby sa po návrate zobrazilo to isté okno ako predchádzajuce.
	 * @param aktualneOkno okno, na ktoré sa po návrate vráti
	 */
	public static void zobrazNapovedu(Pane aktualneOkno) {
		
		obrazovkaNapovedy = new ObrazovkaNapovedy(aktualneOkno);
		
		oknoHry.rebindWithEffect(obrazovkaNapovedy, TransitionEffect.FADE_OUT_FADE_IN, 100);
		
	}
	/**
	 * Metóda zacniHru vytvorí objekt ObrazovkaHry zo súboru a zobrazí ho v okne hry.
	 * @param file = Súbor s uloženou hrou.
	 */
	public static void zacniHru(File file) {
		
		try {
			obrazovkaHry = new ObrazovkaHry(file);
		} catch (IllegalStateException e) {
			// Load failed: the field is cleared and the window keeps its current pane.
			obrazovkaHry = null;   // Hra sa nenačítala, ostane doterajšia obrazovka.
		}
		
		
    	 if (obrazovkaHry != null) {
    	
    	oknoHry.rebindWithEffect(obrazovkaHry, TransitionEffect.MOVE_UP,1500);
    	}
		

	}
	
	
}
