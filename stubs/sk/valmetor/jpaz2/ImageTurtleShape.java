/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Obrázkový tvar korytnačky, rovnaký ako ImageShape.
 */
package sk.valmetor.jpaz2;

public class ImageTurtleShape extends ImageShape {

	public ImageTurtleShape(String folder, String file) {
		super(folder, file);
	}
}
