package app.tts;

import com.garsatra.books.DDApplication;

import java.io.File;

/**
 * Where the offline voice pack lives: it is unpacked into resourceDir (ZipExtractor), and the
 * speech model file of a voice type decides whether reading aloud can start or the pack must be
 * downloaded first.
 */
public class OfflineResources {
    public static String resourceDir = DDApplication.filesDirPath + File.separator + "tts" + File.separator;

    public String speechModelPath;

    public OfflineResources(String type) {
        resourceDir = DDApplication.filesDirPath + File.separator + "tts" + File.separator;
        speechModelPath = resourceDir + "speech_" + type.toLowerCase() + ".dat";
    }
}
