package hologram;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.Line2D;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class GrafPanel extends JPanel implements ItemListener, ActionListener {
	FontMetrics fontMetrics;
	Font fo;

	JTextField TF_OT = new JTextField();
	JTextField TF_DO = new JTextField();

	JButton but = new JButton("Показать");
	JCheckBox CB_A = new JCheckBox("Гормон A");
	JCheckBox CB_B = new JCheckBox("Гормон B");
	JCheckBox CB_C = new JCheckBox("Гормон C");
	JLabel jl = new JLabel("Диапазон");

	Color col1 = Color.GRAY;
	private Graphics2D g2;

	private int p22 = 80;
	float dashPattern[] = { 2f, 5f };

	public GrafPanel() {
		setLayout(null);

		CB_A.setBounds(560, 400, 100, 20);
		CB_C.setBounds(560, 430, 100, 20);
		jl.setBounds(520, 490, 100, 20);
		TF_OT.setBounds(520, 520, 100, 20);
		TF_DO.setBounds(520, 550, 100, 20);
		but.setBounds(520, 580, 100, 20);

		CB_A.setForeground(Color.WHITE);
		CB_A.setBackground(Color.BLACK);
		CB_A.setSelected(Geometry.bool_A);
		add(CB_A);
		CB_C.setForeground(Color.WHITE);
		CB_C.setBackground(Color.BLUE);
		CB_C.setSelected(Geometry.bool_C);
		add(CB_C);
		CB_A.addItemListener(this);// слушатель для CB_A
		CB_C.addItemListener(this);// слушатель для CB_C
		but.addActionListener(this);

		add(jl);
		add(TF_OT);
		add(TF_DO);
		add(but);

	}

	public void itemStateChanged(ItemEvent ie) { // обработчик событий для
												 // флажков
		Object source = ie.getItemSelectable();
		if (source == CB_A)
			Geometry.bool_A = !Geometry.bool_A;
		if (source == CB_C)
			Geometry.bool_C = !Geometry.bool_C;
		repaint();
	}

	public void actionPerformed(ActionEvent ae) {
		try {
			// The accepted start is 0..wCYCLE_A, and an out-of-range value becomes 0. Text that
			// does not parse leaves fromOt unchanged and writes the old value back into the field.
			Geometry.fromOt = new Integer(TF_OT.getText()).intValue();
			if (Geometry.fromOt < 0 || Geometry.fromOt > Geometry.wCYCLE_A) {
				Geometry.fromOt = 0;
				TF_OT.setText("0");
			}
		} catch (NumberFormatException nfe) {
			TF_OT.setText(Geometry.fromOt + "");
		}
		try {
			Geometry.toDo = new Integer(TF_DO.getText()).intValue();
			if (Geometry.toDo < 0 || Geometry.toDo > Geometry.wCYCLE_A
					|| Geometry.toDo <= Geometry.fromOt) {
				Geometry.toDo = Geometry.wCYCLE_A;
				TF_DO.setText(Geometry.wCYCLE_A + "");
			}
		} catch (NumberFormatException nfe) {
			TF_DO.setText(Geometry.toDo + "");
		}
		repaint();
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		drawShapes(g2);
	}

	public void drawShapes(Graphics2D g2) {
		String st, st1, st2;

		g2.setBackground(Color.WHITE);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setPaint(Color.BLACK);
		// Gra runs on every paint, before GrafMas is read below.
		Geometry.Gra(Geometry.GrafMas);
		// Главные оси обычные и для %
		g2.draw(new Line2D.Double(10, 330, 510, 330));
		g2.draw(new Line2D.Double(10, 680, 510, 680));
		g2.draw(new Line2D.Double(10, 330, 10, 10));
		g2.draw(new Line2D.Double(10, 680, 10, 360));
		// надписи
		Font font = g2.getFont(); // get current font
		int fontSize = font.getSize(); // get font's size in points
		String fontName = font.getName(); // get font name
		int fontStyle = font.getStyle(); // get font style
		g2.setFont(new Font(fontName, fontStyle, (fontSize + 3)));
		FontMetrics hb = g2.getFontMetrics();
		st = "Процент выживших клеток в зависимости от времени";
		st1 = "Нормализованная конц. гормонов в зависимости от времени";
		// round(1E4*x)/1E4 keeps four decimals. The maximum is log2(maxFerA - minFerA) by change
		// of base, so a range of 16 gives 4.0.
		st2 = "Энтропия = " + Math.round(1E4 * Geometry.Entropy) / 1E4
				+ " из "
				+ Math.round(1E4 * Math.log10(Geometry.maxFerA - Geometry.minFerA) / Math.log10(2)) / 1E4;
		// Each title is centred in the 500 px chart width.
		g2.drawString(st, (500 - hb.stringWidth(st)) / 2, 20);
		g2.drawString(st1, (500 - hb.stringWidth(st1)) / 2, 370);
		g2.drawString(st2, (500 - hb.stringWidth(st2)) / 2, 715);

		g2.setPaint(Color.LIGHT_GRAY);
		for (int i = 1; i <= 10; i++) {
			g2.draw(new Line2D.Double(10, 330 - 30 * i, 512, 330 - 30 * i));
			g2.draw(new Line2D.Double(10, 680 - 30 * i, 512, 680 - 30 * i));
		}

		// подписи процентов на оси OY
		g2.setPaint(Color.BLACK);
		// Процентные Y=0%=327 %=100=2 --- 10=30*10=300 OY=330-y*10*3)
		for (int i = 1; i <= 10; i++) {
			g2.drawString(i * 10 + "", 14, 329 - 30 * i);
			g2.drawString(i * 10 + "", 14, 679 - 30 * i);
		}

		// These legend strokes sit beside the checkboxes: black at y 410 next to CB_A (400), and
		// blue at 440 next to CB_C (430).
		g2.draw(new Line2D.Double(525, 410, 550, 410));

		g2.setPaint(Color.BLUE);
		g2.draw(new Line2D.Double(525, (410 + 30), 550, (410 + 30)));
		g2.drawString("%", 15, 14);
		g2.drawString("%", 15, (366));

		// wLethal_A is drawn as a percentage line at y = 330 - 3*p, so 50 gives y 180. The cast
		// truncates any fraction.
		g2.draw(new Line2D.Double(10, (330 - 3 * (int) Geometry.wLethal_A),
				510, (330 - 3 * (int) Geometry.wLethal_A)));

		g2.setPaint(Color.LIGHT_GRAY);
		for (int i = 1; i <= 10; i++) {
			g2.draw(new Line2D.Double((10 + 50 * i), 27, (10 + 50 * i), 330));
		}
		for (int i = 1; i <= 10; i++) {
			g2.draw(new Line2D.Double((10 + 50 * i), 377, (10 + 50 * i), 680));
		}
		// подписи на оси цикли все 10 на OX над главной осью
		g2.setPaint(Color.BLACK);
		int maxk = Geometry.toDo - Geometry.fromOt;
		for (int i = 0; i <= 10; i++) {
			g2.drawString(i * (Geometry.wCYCLE_A / 10) + "", (10 + 50 * i), 345);
			g2.drawString((Geometry.fromOt + i * (maxk / 10)) + "", (10 + 50 * i), 695);
		}
		// №цикла в нижнем правом углу OX
		g2.drawString("№ цикла", (508 - hb.stringWidth("№ цикла")), 326);
		g2.drawString("№ цикла", (508 - hb.stringWidth("№ цикла")), 676);
		// Each of the first wCYCLE_A entries of togra_A and togra_C is drawn as a 1 px diagonal
		// dot, so both arrays must hold at least that many.
		for (int i = 0; i < Geometry.wCYCLE_A; i++) {
			g2.setPaint(Color.BLACK);
			g2.draw(new Line2D.Double(Geometry.togra_A[i].x,
					Geometry.togra_A[i].y, Geometry.togra_A[i].x + 1,
					Geometry.togra_A[i].y + 1));
			g2.setPaint(Color.BLUE);
			g2.draw(new Line2D.Double(Geometry.togra_C[i].x,
					Geometry.togra_C[i].y, Geometry.togra_C[i].x + 1,
					Geometry.togra_C[i].y + 1));
		}
		g2.setPaint(Color.BLACK);
		int cc = 0;
		if (Geometry.GrafMas.size() < Geometry.toDo)
			cc = Geometry.GrafMas.size();
		else
			cc = Geometry.toDo;

		// Each segment joins point i-1 to point i, so the first segment starts at fromOt. The
		// flags are checked for every segment.
		for (int i = Geometry.fromOt + 1; i < cc; i++) {
			g2.setPaint(Color.BLACK);
			if (Geometry.bool_A)
				g2.draw(new Line2D.Double(
						(int) Geometry.GrafMas.get(i - 1).x,
						(int) Geometry.GrafMas.get(i - 1).yfa,
						(int) Geometry.GrafMas.get(i).x,
						(int) Geometry.GrafMas.get(i).yfa));
			g2.setPaint(Color.BLUE);
			if (Geometry.bool_C)
				g2.draw(new Line2D.Double(
						(int) Geometry.GrafMas.get(i - 1).x,
						(int) Geometry.GrafMas.get(i - 1).yfc,
						(int) Geometry.GrafMas.get(i).x,
						(int) Geometry.GrafMas.get(i).yfc));
		}
		g2.setFont(font);
	}

}
