package sk.valmetor.svabliky;

/**
 * Jednoduchý objekt, ktorý uchováva polohu (x a y) miesta pre zápalku,
 * či je na ňom zápalka a či je horizontálne.
 * 
 *
 */
public class Umiestnenie {

	private int x;
	private int y;
	private boolean tuZapalka;
	private boolean horizontalne;
	
	public Umiestnenie(int x, int y) {
		setX(x);
		setY(y);
		this.tuZapalka = false;
		// New places start without a match and horizontal.
		this.horizontalne = true; 
	}
	
public Umiestnenie(Umiestnenie umiestnenie) {
		setX(umiestnenie.getX());
		setY(umiestnenie.getY());
		this.setHorizontalne(umiestnenie.jeHorizontalne());
		this.setTuZapalka(umiestnenie.jeTuZapalka());
	}

	public int getX() {
		return this.x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
	
	public boolean jeTuZapalka() {
		return tuZapalka;
	}
	/**
	 * Slúži na nastavenie zápalky, či je tam alebo nie
	 * @param jeTamZapalka = Je tam zapalka alebo nie.
	 */
	public void setTuZapalka(boolean jeTamZapalka) {
	this.tuZapalka = jeTamZapalka;
	}
	
	/**
	 * Skontroluje či je zápalka horizontálna.
	 * @return true ak je, inak false
	 */
	public boolean jeHorizontalne() {
		return horizontalne;
	}
	/**
	 * Nastaví či zápalka je horizontálna teda ležatá alebo nie.
	 * @param jeHorizontalne
	 */
	public void setHorizontalne(boolean jeHorizontalne) {
		this.horizontalne = jeHorizontalne;
	}
	
	/**
	 * Zistí či bod [x, y] leží v oblasti tohto umiestnenia.
	 * @param x = x súradnica bodu
	 * @param y = y súradnica bodu
	 * @param uroven = Objekt Levelu. Z neho metóda obdrží veľkosť zápalky
	 * @return vracia true ak bod leží v oblasti umiestnenia. Ak nie vráti false.
	 */
	public boolean presunuloSaNaMna(int x, int y, Uroven uroven) {
	int sirka;
	// Half the hit width across the match: 6 with three digits, 9 otherwise. All bounds are
	// inclusive.
	if( uroven.getPocetCifier() == 3) {
		sirka = 6;
	}else {
	    sirka = 9;
	}
	// Half the hit length along the match, L/2 - L/4 with truncation: length 75 gives 37 - 18 =
	// 19, length 60 gives 30 - 15 = 15.
	int dlzka = (uroven.getDlzkaZapalky()/2)  - uroven.getDlzkaZapalky()/4;

	if(this.jeHorizontalne()) {
		if(x  >= this.getX() - dlzka && x  <= this.getX() + dlzka && y >= this.getY() - sirka && y <= this.getY() + sirka ) {
			return true;
		}else{
			return false;
		}
	}else {
		  // Vertical places swap the axes, with length along Y and width along X.
		  if(y  >= this.getY() - dlzka && y <= this.getY() + dlzka && x >= this.getX() - sirka  && x <= this.getX() + sirka ) {
				return true;
			}else{
				return false;
			}
		
	}
	}
}
