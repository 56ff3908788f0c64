/*
 * Builds a fixed 800x435 pane whose only content is an intro image stamped at its centre; it
 * handles no input.
 */
package sk.valmetor.svabliky;

import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class IntroScreen extends Pane {
		
	public IntroScreen() {
		super(800, 435);
		setBorderWidth(0);
		Turtle pozadie = new Turtle();
		pozadie.setShape(new ImageTurtleShape("images", "introImage.png"));
		add(pozadie);
		pozadie.center();
		pozadie.stamp();
		remove(pozadie);

	}
	

	

}
