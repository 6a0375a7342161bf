/*
 * Opens the input-data window holding the shared InpPanel. It also starts a Swing timer that fires
 * every 10 ms and repaints SecondDialog.gp whenever that panel exists, so the graph keeps
 * refreshing.
 */
package hologram;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.Timer;

class FirstDialog extends JFrame {
	static int w = 400;
	static int h = 300;
	static InpPanel ip = new InpPanel();
	private Timer tim;

	FirstDialog() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ImageIcon ic = ImageLoader.createImageIcon("MYICON.GIF");
		setIconImage(ic.getImage());
		if (tim != null) {
			tim.restart();
			tim.stop();
		} else {
			// updateDialogAction is a field initializer, so it is already set when this line runs,
			// even though it is declared below the constructor.
			tim = new Timer(10, updateDialogAction);
		}
		tim.start();
		setTitle("Исходные данные");
		setBounds(0, 0, w, h);
		add(ip);
		pack();
		setVisible(true);
	}

	Action updateDialogAction = new AbstractAction() {
		public void actionPerformed(ActionEvent ae) {
			if (SecondDialog.gp != null)
				SecondDialog.gp.repaint();
		}
	};

}
