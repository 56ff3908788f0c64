package sk.valmetor.svabliky;

import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Jednoduchá počiatocná uvodna obrazovka, ktorá je zobrazena pri štarte.
 *
 */
public class UvodnaObrazovka extends Pane{
	
	
/**
 * Same 800 x 435 size as the menu and help panes. The image stays painted after the turtle is
 * removed.
 */
public UvodnaObrazovka() {
	super(800, 435);      // Okno s rozmermi 800 x 435
	this.setBorderWidth(0);   // Toto nastaví aby okraj bol nulový
	Turtle pozadie = new Turtle();   // Vytvori objekt pozadie typu Turtle
    
	pozadie.setShape(new ImageTurtleShape("images", "uvodnaObrazovka.png"));  // Načíta obrázok ako pozadie
	this.add(pozadie);      // Dá do Panelu

	pozadie.center();     // Daj ju do stredu 
	pozadie.stamp();      // odtlačí obrázok na plochu
	this.remove(pozadie);   // odstráni korytnačku z plochy
}
}
