import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitInTheMainMenuEndsTheMidlet() {
		Handset.toMainMenu();
		Handset.select(6);
		Handset.waitFor("the MIDlet to end", new Handset.Condition() {
			public boolean holds() {
				return !(MIDletBridge.getCurrentMIDlet() instanceof Shift);
			}
		});
	}
}
