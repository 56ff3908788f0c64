/*
 * Main menu on an 800x435 pane that tests each left click against fixed rectangles to start a
 * game, quit, pick one of five levels, open help, toggle music or load hra.txt. The chosen level
 * is kept in uroven and shown by moving the oznUrovne marker, and onCanClick accepts the same
 * rectangles.
 */
package sk.valmetor.svabliky;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Scanner;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class MenuScreen extends Pane {
	
	/**
	 * Selected level, 1 to 5, starting at 1 and passed to Svabliky.zacniHru on a new-game click.
	 */
	private int uroven;
	
	/**
	 * Marker turtle kept on the pane, unlike the stamped background, so it can be moved under the
	 * chosen level.
	 */
	private Turtle oznUrovne;
	
	public MenuScreen() {
		
		super(800, 435);
		this.uroven = 1;	
		this.oznUrovne = new Turtle();
		
		setBorderWidth(0);
		Turtle pozadie = new Turtle();
		pozadie.setShape(new ImageShape("images", "menuScreen.png"));
		add(pozadie);
		pozadie.center();
		pozadie.stamp();
		remove(pozadie);
		// Starts over level 1; the marker x is 100 * level + 100, the middle of that level's box,
		// e.g. the level 1 box 150-250 gives 200.
		oznUrovne.setPosition(200, 170);
		oznUrovne.setShape(new ImageShape("images", "oznacenie_urovne.png"));
		add(oznUrovne);
	
	}
	
	public boolean jeMysouNaNovejHre(int x, int y) {
		if ((x >= 250 && x <= 550) && (y >= 240 && y <= 300)) {
			return true;
		}
		return false;
	}
	
	public boolean jeMysouNaKoniec(int x, int y) {
		if ((x >= 300 && x <= 500) && (y >= 310 && y <= 370)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Bounds are inclusive, so the 100-wide boxes share edges: x = 250 hits both the first and
	 * second level box.
	 */
	public boolean jeMysouNaJednotke(int x, int y) {
		if ((x >= 150 && x <= 250) && (y >= 120 && y <= 220)) {
			return true;
		}
		return false;
	}
	
	public boolean jeMysouNaDvojke(int x, int y) {
		if ((x >= 250 && x <= 350) && (y >= 120 && y <= 220)) {
			return true;
		}
		return false;
	}
	
	public boolean jeMysouNaTrojke(int x, int y) {
		if ((x >= 350 && x <= 450) && (y >= 120 && y <= 220)) {
			return true;
		}
		return false;
	}

	public boolean jeMysouNaStvorke(int x, int y) {
		if ((x >= 450 && x <= 550) && (y >= 120 && y <= 220)) {
			return true;
		}
		return false;
	}
	
	public boolean jeMysouNaPatke(int x, int y) {
		if ((x >= 550 && x <= 650) && (y >= 120 && y <= 220)) {
			return true;
		}
		return false;
	}
	
	public boolean jeMysouNaNapoveda(int x, int y) {
		if ((x >= 720 && x <= 790) && (y >= 10 && y <= 80)) {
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
	
	public boolean jeNaNacitajHru(int x, int y) {
		if ((x >= 640 && x <= 710) && (y >= 10 && y <= 80)) {
			return true;
		}
		return false;
	}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		if (detail.getButton() == MouseEvent.BUTTON1) {
			if (jeMysouNaNovejHre(x, y)) {
				Svabliky.zacniHru(uroven);
			}
			if (jeMysouNaKoniec(x, y)) {
				System.exit(0);
			}
			
			// The checks are not exclusive and run in order, so on a shared edge the later one
			// wins: a click at x = 250, y = 150 sets uroven to 1 then 2 and leaves the marker at
			// 300.
			if (jeMysouNaJednotke(x, y)) {
				uroven = 1;
				oznUrovne.setPosition(200, 170);
			}
			if (jeMysouNaDvojke(x, y)) {
				uroven = 2;
				oznUrovne.setPosition(300, 170);
			}
			if (jeMysouNaTrojke(x, y)) {
				uroven = 3;
				oznUrovne.setPosition(400, 170);
			}
			if (jeMysouNaStvorke(x, y)) {
				uroven = 4;
				oznUrovne.setPosition(500, 170);
			}
			if (jeMysouNaPatke(x, y)) {
				uroven = 5;
				oznUrovne.setPosition(600, 170);
			}
			if (jeMysouNaNapoveda(x, y)) {
				Svabliky.zobrazNapovedu(this);
			}
			// Toggles against the shared static flag, so the state matches whatever the help
			// screen last set.
			if (jeMysouNaHudba(x, y)) {
				if(Svabliky.zapnutaHudba) {
					Svabliky.hudba.stop();
					Svabliky.zapnutaHudba = false;
				} else {
					Svabliky.hudba.playInLoop();
					Svabliky.zapnutaHudba = true;
				}
			}
			if (jeNaNacitajHru(x, y)) {
				File file = new File ("hra.txt");
				// Scanner throws if hra.txt cannot be opened; that is caught and the click does
				// nothing. Loading happens only when the file starts with an integer.
				try (Scanner s = new Scanner(file)) {
					if (file.exists() && s.hasNextInt()) {
						Svabliky.zacniHru(new File("hra.txt"));
						
					}
				} catch (Exception e) {
					//nic nespravime
				}
				
			}
			
		}
	}
	
	protected boolean onCanClick(int x, int y) {
		if (jeMysouNaNovejHre(x, y) || jeMysouNaKoniec(x, y)) {
			return true;
		}
		
		if (jeMysouNaJednotke(x, y)) {
			return true;
		}
		
		if (jeMysouNaDvojke(x, y)) {
			return true;
		}
		
		if (jeMysouNaTrojke(x, y)) {
			return true;
		}
		
		if (jeMysouNaStvorke(x, y)) {
			return true;
		}
		
		if (jeMysouNaPatke(x, y)) {
			return true;
		}
		
		if (jeMysouNaNapoveda(x, y)) {
			return true;
		}
		
		if (jeMysouNaHudba(x, y)) {
			return true;
		}
		
		if (jeNaNacitajHru(x, y)) {
			return true;
		}
		return false;
	}
	
	
}
