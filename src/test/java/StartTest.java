/*
 * Starts the MIDlet, waits until the canvas's offX turns positive, taken as the logo page having
 * been painted, then checks that the canvas is shown.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
	@Test
	public void theMidletShowsTheGameCanvasAndPaintsTheLogo() {
		final GameCanvas canvas = Handset.start();
		Handset.waitFor("the logo page to be painted", new Handset.Condition() {
			public boolean holds() {
				return canvas.offX > 0;
			}
		});
		assertTrue(canvas.isShown());
	}
}
