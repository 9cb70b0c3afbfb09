/*
 * Answers yes at the tutorial prompt and checks that level 1 shows its first instruction, text 33
 * starting with WELCOME, on page 19 until the right soft key starts play.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TutorialTest {
	@Test
	public void yesAtThePromptStartsLevelOneWithItsFirstInstruction() {
		GameCanvas c = Handset.toMainMenu();
		Play.newGame(Handset.SOFT_LEFT);
		Handset.waitForPage(19);
		assertEquals(1, GameCanvas.gameLevel);
		assertEquals(33, c.inGameInstruction);
		assertTrue(c.texts[c.inGameInstruction].startsWith("WELCOME"));
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(4);
	}
}
