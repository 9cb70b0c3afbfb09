import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet of the game. It creates the one GameCanvas, whose constructor starts the game
 * thread, and makes it the current screen.
 */
public class Shift extends MIDlet {
	private GameCanvas canvas = null;

	public void startApp() {
		// startApp runs again after a pause. This check keeps the one canvas and its game thread.
		if (canvas == null) {
			canvas = new GameCanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	/** Ends the MIDlet. */
	public void exitMIDlet() {
		// destroyApp does nothing; notifyDestroyed alone ends the MIDlet.
		destroyApp(true);
		notifyDestroyed();
	}
}
