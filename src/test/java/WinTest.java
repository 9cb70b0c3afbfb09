import org.junit.Test;

public class WinTest {
	@Test
	public void finishingTheFlipStageOfLevelNineWinsTheGame() {
		GameCanvas c = Handset.toMainMenu();
		c.saveGame(9, 100, 0, 0, 0, 0);
		Handset.select(2);
		Handset.waitForPage(4);
		Play.actionStage();
		Play.flipStage();
		Handset.waitForPage(14);
		Handset.frames(5);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(2);
	}
}
