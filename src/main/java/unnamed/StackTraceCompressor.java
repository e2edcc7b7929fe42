/*
 * Shortens a stack trace by collapsing back-to-back repeats of the same run of frames. It keeps at
 * most ten consecutive copies of each run and returns the input array when nothing is removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCompressor implements StackTraceTransform {

    public StackTraceCompressor(int requiredRepeatCount) {
    }

    @Override
    public StackTraceElement[] compress(StackTraceElement[] stackTraceElements) {
        // Maps each frame to the index of its latest appearance. Meeting that frame again marks a
        // candidate repeated chain.
        final Map<StackTraceElement, Integer> lastOccuranceMap = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[stackTraceElements.length];
        int wrIdx = 0;
        int allowedRepeats = 1;
        for (int rdIdx = 0; rdIdx < stackTraceElements.length; ++rdIdx) {
            StackTraceElement element = stackTraceElements[rdIdx];
            Integer lastOccuranceIndex = lastOccuranceMap.get(element);

            if (lastOccuranceIndex != null) {
                // The candidate chain spans from the earlier index up to rdIdx. It counts only if
                // the same frames follow again and still fit in the array.
                int lastOccuranceOfMinChain = lastOccuranceIndex;
                int minChainEnd = rdIdx;
                int minChainLength = minChainEnd - lastOccuranceOfMinChain;
                boolean isPlausibleChain = minChainEnd + minChainLength <= stackTraceElements.length;

                for (int i = 0; isPlausibleChain && i < minChainLength; ++i) {
                    int prevIndex = lastOccuranceOfMinChain + i;
                    int currentIndex = minChainEnd + i;
                    if (!stackTraceElements[prevIndex].equals(stackTraceElements[currentIndex])) {
                        isPlausibleChain = false;
                    }
                }
                if (isPlausibleChain) {
                    int chainLength = rdIdx - lastOccuranceIndex;
                    // allowedRepeats starts at 1 and is reset whenever a non-repeating frame is
                    // written, so at most 9 copies follow the first run. For example, A,B repeated
                    // 12 times comes out as 20 frames.
                    if (allowedRepeats < 10) {
                        System.arraycopy(stackTraceElements, rdIdx, result, wrIdx, chainLength);
                        wrIdx += chainLength;
                        allowedRepeats++;
                    }
                    // The map keeps the index where this repeated chain starts.
                    lastOccuranceMap.put(element, rdIdx);
                    // Skips past the chain; the loop's ++rdIdx lands on the frame right after it.
                    rdIdx += chainLength - 1;
                    continue;
                }
            }
            result[wrIdx++] = stackTraceElements[rdIdx];
            lastOccuranceMap.put(element, rdIdx);
            allowedRepeats = 1;
        }

        StackTraceElement[] compacted = new StackTraceElement[wrIdx];
        System.arraycopy(result, 0, compacted, 0, wrIdx);

        // When nothing was dropped the original array comes back. For example, A,B,A,B,A,B,C keeps
        // all 7 frames, and an empty array is returned as is.
        return compacted.length < stackTraceElements.length ? compacted : stackTraceElements;
    }
}
