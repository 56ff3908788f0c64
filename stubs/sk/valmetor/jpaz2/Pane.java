/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Plocha je JPanel s obrázkom pozadia (na začiatku bielym) a korytnačkami nad ním.
 */
package sk.valmetor.jpaz2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class Pane extends JPanel {

	final BufferedImage pozadie;
	private final List<Turtle> korytnacky = new CopyOnWriteArrayList<Turtle>();

	public Pane(int width, int height) {
		setPreferredSize(new Dimension(width, height));
		pozadie = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = pozadie.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		g.dispose();

		MouseAdapter mys = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				onMousePressed(e.getX(), e.getY(), e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				onMouseReleased(e.getX(), e.getY(), e);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				onMouseClicked(e.getX(), e.getY(), e);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				onMouseDragged(e.getX(), e.getY(), e);
			}

			@Override
			public void mouseMoved(MouseEvent e) {
				setCursor(Cursor.getPredefinedCursor(
						onCanClick(e.getX(), e.getY()) ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
			}
		};
		addMouseListener(mys);
		addMouseMotionListener(mys);
	}

	public void setBorderWidth(int sirka) {
		setBorder(BorderFactory.createLineBorder(Color.BLACK, sirka));
	}

	public void add(Turtle korytnacka) {
		korytnacky.add(korytnacka);
		korytnacka.plocha = this;
		repaint();
	}

	public void remove(Turtle korytnacka) {
		korytnacky.remove(korytnacka);
		korytnacka.plocha = null;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(pozadie, 0, 0, null);
		for (Turtle korytnacka : korytnacky) {
			korytnacka.nakresli((Graphics2D) g);
		}
	}

	protected void onMousePressed(int x, int y, MouseEvent detail) {
	}

	protected void onMouseReleased(int x, int y, MouseEvent detail) {
	}

	protected void onMouseClicked(int x, int y, MouseEvent detail) {
	}

	protected void onMouseDragged(int x, int y, MouseEvent detail) {
	}

	protected boolean onCanClick(int x, int y) {
		return false;
	}
}
