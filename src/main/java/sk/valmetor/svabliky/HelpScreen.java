/*
 * Shows a static help image on an 800x435 pane and reacts to left clicks in two 70-pixel squares
 * at the top left. One square returns to the pane this screen was opened from, and the other
 * toggles the shared music flag and loop.
 */
package sk.valmetor.svabliky;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class HelpScreen extends Pane {	
	
	/**
	 * Pane passed in by the caller, handed back to Svabliky.zobrazOknoSpat on the back click.
	 */
	private Pane predchadzajuceOkno; 
		
	public HelpScreen(Pane aktualneOkno) {
		super(800, 435);
		this.predchadzajuceOkno = aktualneOkno;
		setBorderWidth(0);
		Turtle pozadie = new Turtle();
		pozadie.setShape(new ImageTurtleShape("images", "helpScreen.png"));
		add(pozadie);
		pozadie.center();
		// Stamping leaves the image drawn on the pane, so the turtle can be removed.
		pozadie.stamp();
		remove(pozadie);
	
	}
	
	public boolean jeMysouNaSpat(int x, int y) {
		if ((x >= 10 && x <= 80) && (y >= 10 && y <= 80)) {
			return true;
		}
		return false;
	}
	
	public boolean jeMysouNaHudba(int x, int y) {
		if ((x >= 90 && x <= 160) && (y >= 10 && y <= 80)) {
			return true;
		}
		return false;
	}
	
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		if (detail.getButton() == MouseEvent.BUTTON1) {
			if (jeMysouNaSpat(x, y)) {
				Svabliky.zobrazOknoSpat(predchadzajuceOkno);
			}
			if (jeMysouNaHudba(x, y)) {
				if(Svabliky.zapnutaHudba) {
					Svabliky.hudba.stop();
					Svabliky.zapnutaHudba = false;
				} else {
					Svabliky.hudba.playInLoop();
					Svabliky.zapnutaHudba = true;
				}
			}
		}
	}
	
	protected boolean onCanClick(int x, int y) {
		if (jeMysouNaSpat(x, y) || jeMysouNaHudba(x, y)) {
			return true;
		}
		return false;
	}
}
