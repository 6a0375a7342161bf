/*
 * Places Geometry.FoxNumber individuals and Geometry.grassNumber resources at random points of the
 * 400 by 400 field and appends them to Geometry's lists; an individual whose age passes
 * FoxLifeTime1 is marked old and adds one to MH1.
 */
package MelneLia;

import java.util.Random;

/**
 * Начальное поле: особи и ресурсы в случайных местах
 */
class Environment {

    static double MaxVel = 5;  // px в день

    Environment() {
        Random r = new Random();
        for (int i = 0; i < Geometry.FoxNumber; i++) {
            Fox f = new Fox();
            f.x = 400 * r.nextDouble();
            f.y = 400 * r.nextDouble();
            // 2r − 1 lies in [−1, 1), so each velocity component stays within ±MaxVel px a day.
            f.vx = MaxVel * (2 * r.nextDouble() - 1);
            f.vy = MaxVel * (2 * r.nextDouble() - 1);
            f.eda = Geometry.Tetka * r.nextDouble();
            f.age = Geometry.FoxLifeTime * r.nextDouble();
            f.old = f.age > Geometry.FoxLifeTime1;
            if (f.old) Geometry.MH1++;
            Geometry.FoxArray.add(f);
        }
        for (int i = 0; i < Geometry.grassNumber; i++) {
            Trava t = new Trava();
            t.x = 400 * r.nextDouble();
            t.y = 400 * r.nextDouble();
            Geometry.GrassArray.add(t);
        }
    }
}
