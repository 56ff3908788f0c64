/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Korytnačka má polohu v pixeloch (y rastie nadol), smer v stupňoch (0 = hore, v smere hodinových
 * ručičiek) a tvar, ktorý sa kreslí stredom na jej poloche, otočený podľa smeru.
 */
package sk.valmetor.jpaz2;

import java.awt.Dimension;
import java.awt.Graphics2D;

public class Turtle {

	private double x;
	private double y;
	private double smer;
	private ImageShape tvar;
	Pane plocha;

	public void setPosition(double x, double y) {
		this.x = x;
		this.y = y;
		prekresli();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void turn(double uhol) {
		setDirection(smer + uhol);
	}

	public void setDirection(double smer) {
		this.smer = smer;
		prekresli();
	}

	public void setShape(ImageShape tvar) {
		this.tvar = tvar;
		prekresli();
	}

	public void center() {
		if (plocha != null) {
			Dimension rozmer = plocha.getPreferredSize();
			setPosition(rozmer.width / 2.0, rozmer.height / 2.0);
		}
	}

	public void stamp() {
		if (plocha != null) {
			Graphics2D g = plocha.pozadie.createGraphics();
			nakresli(g);
			g.dispose();
			prekresli();
		}
	}

	void nakresli(Graphics2D g) {
		if (tvar == null) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(x, y);
		g2.rotate(Math.toRadians(smer));
		g2.drawImage(tvar.obrazok, -tvar.obrazok.getWidth() / 2, -tvar.obrazok.getHeight() / 2, null);
		g2.dispose();
	}

	private void prekresli() {
		if (plocha != null) {
			plocha.repaint();
		}
	}
}
