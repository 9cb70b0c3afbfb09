/*
 * Selects exit in the main menu and counts, through the emulator's log, that the MIDlet asks to be
 * destroyed exactly once.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.log.Logger;
import org.microemu.log.LoggerAppender;
import org.microemu.log.LoggingEvent;

public class ExitTest {
	@Test
	public void exitInTheMainMenuEndsTheMidletOnce() {
		// An array, so that the anonymous appender can count into it.
		final int[] ends = { 0 };
		// The emulator logs each notifyDestroyed that the MIDlet sends.
		Logger.addAppender(new LoggerAppender() {
			public void append(LoggingEvent event) {
				if ("notifyDestroyed".equals(event.getMessage())) {
					ends[0]++;
				}
			}
		});
		Handset.toMainMenu();
		Handset.select(6);
		Handset.waitFor("the MIDlet to end", new Handset.Condition() {
			public boolean holds() {
				return !(MIDletBridge.getCurrentMIDlet() instanceof Shift);
			}
		});
		// Leaves time for a second notifyDestroyed to be logged before the count is checked.
		Handset.frames(10);
		assertEquals(1, ends[0]);
	}
}
