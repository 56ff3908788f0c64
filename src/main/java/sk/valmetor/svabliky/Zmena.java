/*
 * Mutable holder pairing a match index with an x, y position kept as its original one; the
 * constructor fills all three fields through setters that do no checking.
 */
package sk.valmetor.svabliky;

public class Zmena {

	private int povodnaX;
	private int povodnaY;
	private int indexZapalky;

	public Zmena(int povodneX, int povodneY, int index) {
		setPovodnaX(povodneX);
		setPovodnaY(povodneY);
		setIndexZapalky(index);
	}

	public int getPovodnaX() {
		return povodnaX;
	}

	public void setPovodnaX(int povodnaX) {
		this.povodnaX = povodnaX;
	}

	public int getPovodnaY() {
		return povodnaY;
	}

	public void setPovodnaY(int povodnaY) {
		this.povodnaY = povodnaY;
	}

	public int getIndexZapalky() {
		return indexZapalky;
	}

	public void setIndexZapalky(int indexZapalky) {
		this.indexZapalky = indexZapalky;
	}

}
