/*
 * Opens the input window: a frame holding an InpPanel that ends the program when closed. It also
 * starts a repeating Swing timer on Geometry.TimerTime.
 */
package MelneLia;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.Timer;

class FirstDialog extends JFrame {
    static int w = 200, h = 300;
    InpPanel ip = new InpPanel();
    private Timer tim;
    
    Action updateDialogAction = new AbstractAction() {
        public void actionPerformed(ActionEvent evt) {                    
        }
    };
    
    FirstDialog() {        
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
        tim = new Timer(Geometry.TimerTime, updateDialogAction);
        tim.start();
        setTitle("Исходные данные");	
        setBounds(50, 50, w, h);
        add(ip);        
        // pack replaces the w by h size set above with the panel's preferred size; only the 50,50
        // position is kept.
        pack();
        setVisible(true);  
	}          
}
