/*
 * Counts cell sizes into interval equal bins over mu ± 3 sigma.
 */
package zalvador;

/**
 * Гистограмма размеров клеток: interval столбцов на mu ± 3 sigma
 */
class Histo {

    double mu, sigma;
    int[] vel = new int[Geometry.interval];

    Histo(double mu, double sigma) {
        this.mu = mu;
        this.sigma = sigma;
    }

    void postRoenie(double size) {
        // For mu 10 and sigma 1, size 10 gives 3 / 6 × 13 = 6.5, so bin 6; size 20 gives 28 and is
        // dropped.
        int i = (int) ((size - mu + 3 * sigma) / (6 * sigma) * Geometry.interval);
        if (i >= 0 && i < Geometry.interval) {
            vel[i]++;
        }
    }
}
