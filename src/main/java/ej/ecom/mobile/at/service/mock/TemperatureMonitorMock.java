package ej.ecom.mobile.at.service.mock;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

/**
 * Mock class which returns a temperature value set by a Swing slider.
 * <br>
 * The minimum value for the slider is -10.
 * The current default value is 15 degrees Celsius degrees.
 * The maximum value is 40 degrees Celsius degrees.
 */
public class TemperatureMonitorMock {

	/** The slider minimum value */
	private static final int MIN_VALUE = -10;
	/** The slider maximum value */
	private static final int MAX_VALUE = 40;
	/** The slider default value */
	private static final int DEFAULT_VALUE = 15;
	/** The slider minor spacing */
	private static final int MINOR_SPACING = 1;
	/** The slider major spacing */
	private static final int MAJOR_SPACING = 10;
	/** Paint slider ticks*/
	private static final boolean PAINT_TICKS = true;
	/** Paint slider labels */
	private static final boolean PAINT_LABELS = true;
	/** Paint temperature frame title */
	private static final String FRAME_TITLE = "Temperature monitor mock";
	/** Paint temperature frame label*/
	private static final String LABEL_TEXT = "Current temperature (\u00b0C)";
	/** Slider*/
	private final JSlider slider;

	/**
	 * The window is shown as soon as an instance is built.
	 */
	public TemperatureMonitorMock() {
		final JSlider slider = createSlider();
		final JFrame frame = createFrame(slider);
		this.slider = slider;
		show(frame);
	}

	/**
	 * Show the frame with the slider on top
	 *
	 * @param frame
	 *            frame to show.
	 */
	private static void show(final JFrame frame) {
		// pack sizes the frame to the label and slider, so that the whole frame is then centred.
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	/**
	 * Get the temperature read on the slider.
	 *
	 * @return slider value.
	 */
	public int getTemperature() {
		// Returns an int from -10 to 40, which is 15 until the slider is moved.
		return this.slider.getValue();
	}

	private static JSlider createSlider() {
		// The range is inclusive, -10 to 40, and the slider starts at 15.
		final JSlider slider = new JSlider(SwingConstants.HORIZONTAL, MIN_VALUE, MAX_VALUE, DEFAULT_VALUE);
		slider.setPaintTicks(PAINT_TICKS);
		slider.setPaintLabels(PAINT_LABELS);
		// Minor ticks fall every degree; major ticks and labels fall every 10: -10, 0, 10, 20, 30,
		// 40.
		slider.setMinorTickSpacing(MINOR_SPACING);
		slider.setMajorTickSpacing(MAJOR_SPACING);
		return slider;
	}

	private static JFrame createFrame(final JSlider slider) {
		final JFrame frame = new JFrame();
		frame.setTitle(FRAME_TITLE);
		final JPanel panel = new JPanel();
		// The vertical layout puts the label above the slider.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(new JLabel(LABEL_TEXT));
		panel.add(slider);
		frame.add(panel);
		return frame;
	}
}
