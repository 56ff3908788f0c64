/*
 * Match drawn as a turtle; the constructor picks the short or long image from the level's digit
 * count, places it and turns horizontal ones 90 degrees, and klikloSaNaMna tests clicks from the
 * stored flags.
 */
package sk.valmetor.svabliky;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Turtle;

public class Zapalka extends Turtle {
	private boolean horizontalna;
	private boolean dlhsia;

	public Zapalka(int x, int y, Uroven uroven, boolean jeHorizontalna) {
		if (uroven.getPocetCifier() == 3) {
			setShape(new ImageShape("images", "kratkaZapalka.png"));
			setDlhsia(false);
		} else {
			setShape(new ImageShape("images", "dlhaZapalka.png"));
			setDlhsia(true);
		}
		setPosition(x, y);
		// The hit test reads the flag, not the heading, so the flag must agree with this turn.
		if (jeHorizontalna) {
			turn(90);
			setHorizontalna(jeHorizontalna);
		} else
			setHorizontalna(jeHorizontalna);
	}

	public boolean jeHorizontalna() {
		return horizontalna;
	}

	public void setHorizontalna(boolean jeHorizontalna) {
		this.horizontalna = jeHorizontalna;
	}

	public boolean jeDlhsia() {
		return dlhsia;
	}

	public void setDlhsia(boolean dlhsia) {
		this.dlhsia = dlhsia;
	}

	// Zistí, či bod leží v obdĺžniku okolo stredu zápalky, na ktorý sa dá kliknúť.
	public boolean klikloSaNaMna(int x, int y, Uroven uroven) {
		int sirka;
		if (!this.jeDlhsia())
			sirka = 6;
		else
			sirka = 9;
		// Integer division, e.g. a length of 100 gives 50 - 25 = 25, so only the middle half of
		// the match responds along its axis.
		int dlzka = (uroven.getDlzkaZapalky() / 2) - (uroven.getDlzkaZapalky() / 4);
		if (this.jeHorizontalna()) {
			if ((x >= (this.getX() - dlzka) && x <= (this.getX() + dlzka)) && (y >= (this.getY() - sirka) && y <= (this.getY() + sirka)))
				return true;
			else
				return false;
		} else {
			if ((y >= (this.getY() - dlzka) && y <= (this.getY() + dlzka)) && (x >= (this.getX() - sirka) && x <= (this.getX() + sirka)))
				return true;
			else
				return false;

		}
	}

}
