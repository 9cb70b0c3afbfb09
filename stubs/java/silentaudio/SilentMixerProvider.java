/*
 * Stand-in for the handset's audio device: a Java Sound mixer whose clips play in silence, in real
 * time. MicroEmulator plays a MIDlet's sounds through Java Sound; on a machine with no sound card
 * there is no line to play on and every Player fails. This provider is put on the emulator's class
 * path by the start and test commands only, never in the MIDlet jar.
 */
package silentaudio;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider {
	private static final SilentMixer MIXER = new SilentMixer();

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { MIXER.getMixerInfo() };
	}

	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info.equals(MIXER.getMixerInfo())) {
			return MIXER;
		}
		throw new IllegalArgumentException("not this provider's mixer: " + info);
	}
}
