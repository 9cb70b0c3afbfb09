import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet Shift inside MicroEmulator (headless, in this JVM), presses keys on its
 * GameCanvas through the emulator as the handset's keypad does, and waits for pages.
 */
final class Handset {
	static final int SOFT_LEFT = -202, SOFT_RIGHT = -203;
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;
	private static final long TIMEOUT = 20000;
	static GameCanvas canvas;

	private Handset() {
	}

	/** The game's canvas, starting the emulator and the MIDlet on the first call. */
	static synchronized GameCanvas start() {
		if (canvas == null) {
			Headless.main(new String[] { "--usesystemclassloader", "--device",
					"org/microemu/device/default/shift.xml", "Shift" });
			waitFor("the GameCanvas to be shown", new Condition() {
				public boolean holds() {
					MIDlet midlet = MIDletBridge.getCurrentMIDlet();
					return midlet instanceof Shift && Display.getDisplay(midlet).getCurrent() instanceof GameCanvas;
				}
			});
			canvas = (GameCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		}
		return canvas;
	}

	/** Presses and releases a key, as the emulator's keypad does. */
	static void press(int keyCode) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
		frames(2);
	}

	/** Lets n frames of the game loop pass. */
	static void frames(int n) {
		try {
			Thread.sleep(n * 40L);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static void waitForPage(final int page) {
		waitFor("page " + page, new Condition() {
			public boolean holds() {
				return GameCanvas.page == page;
			}
		});
	}

	interface Condition {
		boolean holds();
	}

	static void waitFor(String what, Condition condition) {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what + " (page " + GameCanvas.page + ")");
			}
			frames(1);
		}
	}
}
