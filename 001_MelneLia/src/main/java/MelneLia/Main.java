/*
 * Entry point: opens FirstDialog, the window titled Исходные данные.
 */
package MelneLia;

class Main {
    public static void main(String[] args) {
        new FirstDialog();
    }
}
