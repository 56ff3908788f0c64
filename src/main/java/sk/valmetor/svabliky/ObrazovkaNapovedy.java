package sk.valmetor.svabliky;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Táto trieda zobrazuje obrazovku, s výkladom a na tomto mieste sa tu používateľ nachádza keď chce byť aspoň za krátko preč od hry alebo
 * chce sa poučit o hre.
 * 
 *
 */
public class ObrazovkaNapovedy extends Pane{

	/**
	 * Whichever pane opened the help, menu or game, shown again by the back arrow.
	 */
	private Pane predchadzajuceOkno;
	
/**
 * Konštruktor si nechá poslať aktuálne okno.
 * Tým pádom keď hráč sa vráti naspať, zobrazí sa jeho predcházajúce okno.
 * Konštruktor nastaví správne pozadie.
 * @param aktualneOkno okno, na ktoré sa vráti tlačidlo späť
 */
	public ObrazovkaNapovedy(Pane aktualneOkno) {
		super(800, 435);
		predchadzajuceOkno = aktualneOkno;
		this.setBorderWidth(0);   // Toto nastaví aby okraj bol nulový

		Turtle pozadie = new Turtle();

		pozadie.setShape(new ImageTurtleShape("images", "obrazovkaNapovedy.png"));

		this.add(pozadie);

		pozadie.center();
		
		pozadie.stamp();
		
		this.remove(pozadie);
		
	}

	/**
	 * Metóda jeMysouNaSpat rozoznáva či je myš na šípke naspat.
	 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
	 * @param y teda os Y
	 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
	 */
	private boolean jeMysouNaSpat(int x, int y) {
		// Top left corner. It does not overlap the music box at x 90 to 160, so one click triggers
		// at most one action.
		if( x >= 10 && x <= 80 && y >= 10 && y <= 80) {
			return true;
			
		}else {
			return false;
		}
	}
	/**
	 * Metóda jeMysouNaHudba rozoznáva či je myš na obrázku hudby.
	 * @param x teda os X
Metóde treba vysť pozíciu myši, pre zisteniu či je tu
	 * @param y teda os Y
	 * @return vždy vráti boolean podľa toho či je myš tam alebo nie
	 */
	private boolean jeMysouNaHudba(int x, int y) {   // Rovnake ako prvé.
		// Same box as the music icon in the menu.
		if (  x >= 90 && x <= 160 && y >= 10 && y <= 80) {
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
	protected void onMouseClicked(int x, int y, MouseEvent udalost) {
		 if(udalost.getButton() == MouseEvent.BUTTON1) {
			 if(jeMysouNaSpat(x,y)) {
				 Svabliky.zobrazOknoSpat(predchadzajuceOkno);
			 }
			 
			 if(jeMysouNaHudba(x,y)) {
				 // Same toggle as in the menu, using the shared static state in Svabliky.
				 if(Svabliky.zapnutaHudba) {
						Svabliky.hudba.stop();
						Svabliky.zapnutaHudba = false;
					}else {
					Svabliky.hudba.playInLoop();
					Svabliky.zapnutaHudba = true;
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
		if (jeMysouNaSpat(x, y) || jeMysouNaHudba(x, y)) {
   		 return true;
   	 }else {
   		 return false;
   	 }
	  }
}
