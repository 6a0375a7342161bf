package zalvador;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.Timer;

class FirstDialog extends JFrame {

    static int w = 400;
    static int h = 300;
    // у меня представление данных как компонента
    static InpPanel ip = new InpPanel();
    private Timer tim;

    // также встроил таймер для обновления интерфейса
    Action updateDialogAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            // The timer fires once a second on the Swing event thread. The second window exists
            // only after the first Run click, so until then there is nothing to repaint.
            if (SecondDialog.gp != null) {
                //вся хитрость в том, что если этот элемент не инициализирован, он просто не дергается
                SecondDialog.gp.repaint();
            }
        }
    };

    FirstDialog() {

        // закрываю не джаваский диалог, а родительский фрейм весь
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // иконку меняей
        ImageIcon icon = ImageLoader.createImageIcon("MYICON.GIF");
        setIconImage(icon.getImage());

        if (tim != null) {
            tim.restart();
            tim.stop();
        } else {
            // With a 1000 ms period, the graph picks up new data at most once a second.
            tim = new Timer(1000, updateDialogAction);
        }

        tim.start();
        setTitle("Исходные данные");
        setBounds(0, 0, w, h);
        add(ip);
        // pack() resizes the frame to the panel's preferred size, so only the 0,0 origin from
        // setBounds is kept.
        pack();
        setVisible(true);
    }
}
