/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Tvar korytnačky: obrázok načítaný z class path z /priecinok/subor.
 */
package sk.valmetor.jpaz2;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageShape {

	final BufferedImage obrazok;

	public ImageShape(String folder, String file) {
		String cesta = "/" + folder + "/" + file;
		URL zdroj = ImageShape.class.getResource(cesta);
		if (zdroj == null) {
			throw new IllegalArgumentException("Obrázok " + cesta + " sa nenašiel");
		}
		try {
			obrazok = ImageIO.read(zdroj);
		} catch (IOException e) {
			throw new UncheckedIOException("Obrázok " + cesta + " sa nedá načítať", e);
		}
	}
}
