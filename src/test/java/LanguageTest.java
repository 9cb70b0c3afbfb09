/*
 * Moves the language page from English to French and checks that the sound prompt then holds the
 * French text and is drawn in the French menu's colour at (88, 10).
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageTest {
	@Test
	public void theLanguagePageFollowsTheLogoAndFrenchLoadsTheFrenchTextAndMenu() {
		final GameCanvas c = Handset.start();
		Handset.waitForPage(28);
		Handset.press(Handset.RIGHT);
		Handset.waitFor("French", new Handset.Condition() {
			public boolean holds() {
				return c.langNo == 2;
			}
		});
		Handset.frames(6);
		Handset.press(Handset.SOFT_LEFT);
		Handset.waitForPage(3);
		assertEquals("ACTIVER LE SON?", c.texts[0]);
		assertEquals(0xa0a040, Handset.screen().getRGB(88, 10) & 0xffffff);
	}
}
