/*
 * Converts bytes to Base64 text and back. encode splits each 3-byte group into four 6-bit indices
 * into alphabet, pads the tail with '=' and inserts a newline after every 76 output characters.
 * decode maps characters by ranges instead of looking them up in the table, skips whitespace, and
 * uses the count of trailing '=' to tell how many bytes the last group holds. The table and the
 * range checks must therefore change together.
 */
package security.codec;

import java.io.UnsupportedEncodingException;

/**
 * 默认使用的字母表(标准Base64)
 */
public final class Base64Codec {
    /**
     * There are 64 entries, one for each possible 6-bit value.
     */
    public static final byte[] alphabet = {
            (byte) 65, (byte) 66, (byte) 67, (byte) 68, (byte) 69, (byte) 70, (byte) 71, (byte) 72, (byte) 73,
            (byte) 74, (byte) 75, (byte) 76, (byte) 77, (byte) 78, (byte) 79, (byte) 80, (byte) 81, (byte) 82,
            (byte) 83, (byte) 84, (byte) 85, (byte) 86, (byte) 87, (byte) 88, (byte) 89, (byte) 90, (byte) 97,
            (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102, (byte) 103, (byte) 104, (byte) 105,
            (byte) 106, (byte) 107, (byte) 108, (byte) 109, (byte) 110, (byte) 111, (byte) 112, (byte) 113,
            (byte) 114, (byte) 115, (byte) 116, (byte) 117, (byte) 118, (byte) 119, (byte) 120, (byte) 121,
            (byte) 122, (byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55,
            (byte) 56, (byte) 57, (byte) 43, (byte) 47
    };

    /***
     * 将原始数据编码为base64编码
     */
    public static String encode(byte[] data, String charset) throws UnsupportedEncodingException {
        byte[] table = alphabet;
        // The buffer is sized above the exact output, and the final String uses only ai bytes. For
        // 10 input bytes: 13 + 3 + 0 = 16, which is exactly three full groups (12 characters) plus
        // one padded group (4).
        byte[] ascii = new byte[4 * data.length / 3 + 3 + (4 * data.length / 3) / 76];
        int ai = 0;
        int i = 0;
        int linecount = 0;
        // Only full 3-byte groups are handled here; with 10 bytes the loop runs while i < 9, three
        // times.
        while (i < data.length - data.length % 3) {
            // & 0xff keeps negative bytes from sign-extending before the shifts split the 24 bits.
            ascii[ai++] = table[(data[i] & 0xff) >> 2];
            ascii[ai++] = table[((data[i] & 0x3) << 4) | ((data[i + 1] & 0xff) >> 4)];
            ascii[ai++] = table[((data[i + 1] & 0xf) << 2) | ((data[i + 2] & 0xff) >> 6)];
            ascii[ai++] = table[data[i + 2] & 0x3f];
            // Subtracting linecount leaves earlier newlines out of the count. After 19 groups, ai
            // is 76 and a newline follows; the next one comes at ai = 153, because 153 - 1 = 152.
            if ((ai - linecount) % 76 == 0 && ai != 0) {
                ascii[ai++] = (byte) '\n';
                linecount++;
            }
            i += 3;
        }

        switch (data.length % 3) {
            // One leftover byte gives two characters and two '=' signs.
            case 1:
                ascii[ai++] = table[(data[i] & 0xff) >> 2];
                ascii[ai++] = table[(data[i] & 0x3) << 4];
                ascii[ai++] = (byte) '=';
                ascii[ai++] = (byte) '=';
                break;
            // Two leftover bytes give three characters and one '='.
            case 2:
                ascii[ai++] = table[(data[i] & 0xff) >> 2];
                ascii[ai++] = table[((data[i] & 0x3) << 4) | ((data[i + 1] & 0xff) >> 4)];
                ascii[ai++] = table[((data[i + 1] & 0xf) << 2)];
                ascii[ai++] = (byte) '=';
                break;
        }
        return new String(ascii, 0, ai, charset);
    }

    /**************************************************************************/
    /******************************** DECODING ********************************/
    /**************************************************************************/

    /**
     * Reverses {@link #encode(byte[], String)}; returns null on a character outside the alphabet
     */
    public static byte[] decode(byte[] base64Data) {
        // Check special case
        int i = base64Data.length;
        // The size comes from the raw length, including whitespace and padding. Input shorter than
        // 4 bytes returns empty without being checked.
        int len = (i / 4) * 3;

        if (len == 0) {
            return new byte[0];  // Empty array
        }

        byte[] decodedData = new byte[len];

        // Count the = padding characters, skipping trailing whitespace
        int numberOfPaddingCharacters = 0;
        // Scans backward over trailing whitespace and '=' signs, counting the '=' signs, so the
        // main loop stops before them.
        while (true) {
            // Input of nothing but whitespace and padding decodes to an empty array.
            if (i == 0) {
                return new byte[0];
            }
            byte last = base64Data[i - 1];
            if (last != (byte) '\n' && last != (byte) '\r' && last != (byte) ' ' && last != (byte) '\t') {
                if (last != (byte) '=') {
                    break;
                }
                numberOfPaddingCharacters++;
            }
            i--;
        }

        // Collect 6 bits per character, every fourth character completes 3 bytes
        int bits = 0;
        int dataIndex = 0;
        int charCount = 0;
        // charCount counts only alphabet characters, so the whitespace skipped below does not
        // shift the grouping.
        for (int index = 0; index < i; index++) {
            int value = base64Data[index];
            // Ignore new lines and other whitespace
            if (value == '\n' || value == '\r' || value == ' ' || value == '\t') {
                continue;
            }
            if (value >= 'A' && value <= 'Z') {
                // A-Z mapped to 0-25
                value -= 'A';
            } else if (value >= 'a' && value <= 'z') {
                // a-z mapped to 26-51
                value = value - 'a' + 26;
            } else if (value >= '0' && value <= '9') {
                // 0-9 mapped to 52-61
                value = value - '0' + 52;
            } else if (value == '+') {
                value = 62;
            } else if (value == '/') {
                value = 63;
            } else {
                // Any character outside the alphabet, including an '=' in the middle of the input,
                // aborts with null.
                return null;
            }
            // bits keeps growing, but each completed group reads only its low 24 bits, which hold
            // the last four characters.
            bits = bits << 6 | value;
            if (charCount % 4 == 3) {
                decodedData[dataIndex++] = (byte) ((bits & 0xff0000) >> 16);
                decodedData[dataIndex++] = (byte) ((bits & 0xff00) >> 8);
                decodedData[dataIndex++] = (byte) (bits & 0xff);
            }
            charCount++;
        }

        // The padding decides how many bytes the last group gives
        if (numberOfPaddingCharacters > 0) {
            // With p padding signs, the last group has 4 - p characters. Shifting by 6p lines them
            // up as a full 24 bits: two characters plus p = 2 give 12 bits shifted by 12, and one
            // byte is emitted.
            int shifted = bits << numberOfPaddingCharacters * 6;
            decodedData[dataIndex++] = (byte) ((shifted & 0xff0000) >> 16);
            if (numberOfPaddingCharacters == 1) {
                decodedData[dataIndex++] = (byte) ((shifted & 0xff00) >> 8);
            }
        }

        // Strip extra bytes and copy over
        byte[] stripDecodedData = new byte[dataIndex];
        System.arraycopy(decodedData, 0, stripDecodedData, 0, dataIndex);
        return stripDecodedData;
    }
}
