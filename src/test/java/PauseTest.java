/*
 * Pauses level 2 after a few steps right and checks that resuming from the first pause item
 * returns to the same level and the same view offset.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PauseTest {
	@Test
	public void theRightSoftKeyPausesAndTheFirstItemResumesTheSameLevel() {
		GameCanvas c = Handset.toMainMenu();
		Play.newGameWithoutTutorial();
		Handset.frames(10);
		for (int i = 0; i < 3; i++) {
			Handset.press(Handset.RIGHT);
		}
		Handset.frames(20);
		int viewX = c.viewX;
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(8);
		// The pause menu (page 8) opens on its first item, so FIRE resumes.
		assertEquals(0, GameCanvas.selRectPos);
		Handset.press(Handset.FIRE);
		Handset.waitForPage(4);
		assertEquals(2, GameCanvas.gameLevel);
		assertEquals(viewX, c.viewX);
	}
}
