/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Prechodové efekty medzi plochami; JPAZWindow ich v tejto náhrade nekreslí.
 */
package sk.valmetor.jpaz2;

public enum TransitionEffect {
	MOVE_UP, MOVE_DOWN, FADE_OUT_FADE_IN, FADE_OUT_WHITE_FADE_IN, FADE_OUT_BLACK_FADE_IN
}
