/*
 * Computes the edit distance between strings and picks the candidates closest to a word.
 * getMostNearest scores every candidate with computeLevenshteinDistance, then sorts the candidates
 * through a comparator that reads the score map.
 */
package uz.activemedia.udic.russian.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LevenshteinDistance {
    private static int minimum(int a, int b, int c) {
        return Math.min(Math.min(a, b), c);
    }

    public static int computeLevenshteinDistance(CharSequence str1,
                                                  CharSequence str2) {
        // distance[i][j] holds the number of edits between the first i characters of str1 and the
        // first j of str2; row and column 0 hold the cost of deleting or inserting everything.
        int[][] distance = new int[str1.length() + 1][str2.length() + 1];

        for (int i = 0; i <= str1.length(); i++)
            distance[i][0] = i;
        for (int j = 1; j <= str2.length(); j++)
            distance[0][j] = j;

        // Each cell takes the cheapest of a deletion, an insertion or a substitution, and a
        // substitution is free when the characters match; kitten to sitting ends at 3.
        for (int i = 1; i <= str1.length(); i++)
            for (int j = 1; j <= str2.length(); j++)
                distance[i][j] = minimum(
                        distance[i - 1][j] + 1,
                        distance[i][j - 1] + 1,
                        distance[i - 1][j - 1]
                                + ((str1.charAt(i - 1) == str2.charAt(j - 1)) ? 0 : 1));

        return distance[str1.length()][str2.length()];
    }

    public static ArrayList<String> getMostNearest(String word, ArrayList<String> arrayList) {
        ArrayList<String> result = new ArrayList<>();

        HashMap<String, Integer> map = new HashMap<>();

        // A repeated candidate keeps only one map entry, so it appears at most once in the result.
        for (String candidate: arrayList) {

            int value = computeLevenshteinDistance(word, candidate);
            map.put(candidate, value);
        }
        ValueComparator bvc =  new ValueComparator(map);
        TreeMap<String,Integer> sorted_map = new TreeMap<>(bvc);
        sorted_map.putAll(map);


        int index = 0;
        for (Map.Entry<String, Integer> entry : sorted_map.entrySet()) {
            // Stops after three entries, so the result holds the three closest candidates, or
            // fewer when the list is shorter.
            if (index++ >= 3) {
                break;
            }
            result.add(entry.getKey());
        }

        return result;
    }

    static class ValueComparator implements Comparator<String> {
        Map<String, Integer> map;

        public ValueComparator(Map<String, Integer> base) {
            this.map = base;
        }

        @Override
        public int compare(String a, String b) {

            if (map.get(a) < map.get(b)) {
                return -1;
            } else {
                return 1;
            } // returning 0 would merge keys
        }
    }
}
