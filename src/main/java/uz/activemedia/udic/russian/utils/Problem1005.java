/*
 * Reads a stone count and the stone weights from standard input, then prints the smallest possible
 * weight difference between two piles. The stones form a linked chain that works as a binary
 * counter. Each upValue call moves to the next assignment of stones to piles, and Piles sums the
 * weights per pile for that assignment.
 */
package uz.activemedia.udic.russian.utils;

import java.util.Scanner;

public class Problem1005 {

    /*
        Splits the stones into two piles with the smallest difference of total weight
        by trying every assignment of the stones to the piles.
     */
    public static void main(String[] args) {
        new Problem1005().run();
    }

    protected void run() {
        Scanner scanner = new Scanner(System.in);
        int quantity = scanner.nextInt();

        Piles piles = new Piles();

        // Create a stones
        Stone stone = null;
        // Each new stone links to the one before it, so stone ends up as the last stone read and
        // acts as the lowest digit of the counter.
        for (byte i = 0; i < quantity; i++) {
            stone = new Stone(stone, scanner.nextInt());
        }

        long min = Integer.MAX_VALUE;
        while (stone.upValue()) {
            long difference = piles.getDifference(stone);

            if (difference < min) min = difference;
        }
        System.out.println(min);
    }

    class Stone {
        Stone previous = null;
        int weight = 0;
        byte value = 0;

        private Stone(Stone previous, int weight) {
            this.previous = previous;
            this.weight = weight;
        }

        /**
         * Adds one to the counter: a 0 becomes 1, while a 1 becomes 0 and carries to the previous
         * stone. With two stones the states run 01, 10, 11, and the carry out of the first stone
         * returns false to end the loop.
         */
        private boolean upValue() {
            if (value == 0) { // upgrade value
                value = 1;
                return true;
            } else { // try to change previous value
                value = 0;
                if (previous != null) {
                    return previous.upValue();
                } else {
                    return false;
                }
            }
        }

        private Stone getPrevious() {
            return previous;
        }

        private byte getValue() {
            return value;
        }

        private int getWeight() {
            return weight;
        }
    }

    class Piles {
        long[] group = new long[2];

        private long getDifference(Stone stone) {
            group[0] = group[1] = 0;

            while (stone != null) {
                // A value of 0 or 1 indexes the pile the stone is in.
                group[stone.getValue()] += stone.getWeight();
                stone = stone.getPrevious();
            }

            return Math.abs(group[0] - group[1]);
        }
    }
}
