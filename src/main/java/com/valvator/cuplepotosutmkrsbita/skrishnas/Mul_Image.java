package com.valvator.cuplepotosutmkrsbita.skrishnas;

import com.valvator.cuplepotosutmkrsbita.skrishnas.Multi_Touch.MulliTouchListener;

/**
 * The editor's name for the drag and pinch listener of the photos and the suit.
 */
public class Mul_Image extends MulliTouchListener {
}
