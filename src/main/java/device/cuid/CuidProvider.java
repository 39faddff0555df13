/*
 * Finds a persistent device identifier, with a flag and a version, by trying three sources in
 * order. It first tries an AES-encrypted, Base64-encoded JSON file in the app files directory,
 * then an older encrypted file, and otherwise computes a new MD5 hash from the Android ID. Below
 * API 23, that hash also mixes in a UUID kept encrypted in system settings. When the first file
 * gives no id, the result is written back to it. The older file is deleted on every call, so later
 * calls find their answer in the first file.
 */
package device.cuid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.JsonReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.strings.StringUtils;
import security.codec.AesCipher;
import security.codec.Base64Codec;

public final class CuidProvider {
    /**
     * This is static and shared by all instances. If it is empty when a new id must be derived, it
     * is set to a built-in default and keeps that value from then on.
     */
    public static String seed = "";
    public static DeviceInfo cachedInfo;
    public final Context appContext;

    public CuidProvider(Context context) {
        // The application context is stored rather than the given one, so this object does not
        // hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * All file reads, decryption, hashing and the write-back run synchronously in the caller. The
     * method returns a non-null DeviceInfo on every path except a missing MD5 provider.
     */
    public final DeviceInfo resolveDeviceInfo() {
        // 首先读取 v3
        DeviceInfo info = null;
        File file = new File(this.appContext.getFilesDir(), "libcuid_v3.so");
        if (file.exists()) {
            String content = AesCipher.readFile(file);
            String json;
            // readFile returns null for a missing or unreadable file, and a decryption failure
            // leaves json as "". Both cases skip parsing, so info stays null.
            if (TextUtils.isEmpty(content)) {
                json = null;
            } else {
                json = "";
                try {
                    // The current file is decrypted with DeviceInfo.IV as the IV and
                    // DeviceInfo.KEY as the key. The settings value below uses these roles
                    // swapped, so each must be read in the same order it was written.
                    json = new String(AesCipher.decryptAes(DeviceInfo.IV, DeviceInfo.KEY, Base64Codec.decode(content.getBytes())));
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    // A missing flag defaults to "0" and a missing version to 0. A missing id
                    // makes getString throw JSONException, which discards the whole record.
                    String flag = object.optString(DeviceInfo.decodeName("ZmxhZw=="), "0");
                    String deviceId = object.getString(DeviceInfo.decodeName("ZGV2aWNlaWQ="));
                    int version = object.optInt(DeviceInfo.decodeName("c2Rr"), 0);
                    if (!TextUtils.isEmpty(deviceId)) {
                        info = new DeviceInfo();
                        info.deviceId = deviceId;
                        info.flag = flag;
                        info.version = version;
                    }
                } catch (JSONException e) {
                }
            }
        }
        // This is true exactly when the current file gave no id, and it decides whether that file
        // is rewritten at the end.
        boolean skipRead = info == null;
        // 读取老的cuid
        if (info == null) {
            String legacyContent = AesCipher.readFile(new File(this.appContext.getFilesDir(), "libcuid.so"));
            String legacyJson;
            if (TextUtils.isEmpty(legacyContent)) {
                legacyJson = null;
            } else {
                legacyJson = "";
                try {
                    String secret = CachedLegacyInfo.SECRET;
                    // The older format uses one secret as both IV and key.
                    legacyJson = new String(AesCipher.decryptAes(secret, secret, Base64Codec.decode(legacyContent.getBytes())));
                } catch (Exception e) {
                }
            }
            CachedLegacyInfo cachedLegacyInfo = null;
            if (!TextUtils.isEmpty(legacyJson)) {
                JsonReader reader = null;
                String deviceId = null;
                String flag = null;
                int flagLength = 0;
                try {
                    reader = new JsonReader(new StringReader(legacyJson));
                    reader.beginObject();
                    String deviceIdName = new String(Base64Codec.decode("ZGV2aWNlaWQ=".getBytes()));
                    String versionName = new String(Base64Codec.decode("dmVy".getBytes()));
                    // These defaults apply to fields absent from the older record: version 2, an
                    // empty id and flag "0".
                    int version = 2;
                    deviceId = "";
                    flag = "0";
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (deviceIdName.equals(name)) {
                            deviceId = reader.nextString();
                            continue;
                        }
                        if (versionName.equals(name)) {
                            version = reader.nextInt();
                            continue;
                        }
                        // Any field other than the id and version is read as a string into flag,
                        // so when there are several, the last one wins.
                        flag = reader.nextString();
                    }
                    reader.endObject();
                    // flagLength is measured only for version 2 records. A version 2 record with a
                    // 16-character flag gives 16, and any other version gives 0.
                    if (version == 2 && !TextUtils.isEmpty(flag)) {
                        flagLength = flag.length();
                    } else {
                        flagLength = 0;
                    }
                } catch (IOException e) {
                    // A read error clears the id, so the older record is treated as absent and a
                    // new id is derived.
                    deviceId = null;
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                        }
                    }
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    cachedLegacyInfo = new CachedLegacyInfo();
                    cachedLegacyInfo.deviceId = deviceId;
                    cachedLegacyInfo.flagLength = flagLength;
                    // Flags of 14 or more characters are not copied here, and later become "O".
                    if (flagLength < 14) {
                        cachedLegacyInfo.flag = flag;
                    }
                }
            }
            if (cachedLegacyInfo == null) {
                // Nothing stored: derive a new id from the device
                if (TextUtils.isEmpty(seed)) {
                    seed = "0newiqr3mini0";
                }
                // The seed is captured here so the new record's flag is the value after the
                // default has been applied.
                String currentSeed = seed;
                int sdkInt = Build.VERSION.SDK_INT;
                info = new DeviceInfo();
                String androidId = Settings.Secure.getString(this.appContext.getContentResolver(), "android_id");
                String idSource;
                // Below API 23, the hash source is the Android ID followed by a UUID kept in
                // system settings. From API 23 on, it is a fixed prefix followed by the Android ID
                // only.
                if (sdkInt < 23) {
                    String storedUuid = null;
                    try {
                        storedUuid = Settings.System.getString(this.appContext.getContentResolver(), "XL5g0WZAHpIaKspIHIHYg5k");
                    } catch (Exception e) {
                    }
                    String uuid;
                    // A missing settings value leaves uuid null, and a failed decryption leaves
                    // "". Either case makes a fresh random UUID below.
                    if (TextUtils.isEmpty(storedUuid)) {
                        uuid = null;
                    } else {
                        try {
                            uuid = new String(AesCipher.decryptAes(DeviceInfo.KEY, DeviceInfo.IV, Base64Codec.decode(storedUuid.getBytes())));
                        } catch (Exception e) {
                            uuid = "";
                        }
                    }
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = UUID.randomUUID().toString();
                        String existing = null;
                        try {
                            existing = Settings.System.getString(this.appContext.getContentResolver(), "XL5g0WZAHpIaKspIHIHYg5k");
                        } catch (Exception e) {
                        }
                        // The setting is written only if it is still empty and WRITE_SETTINGS is
                        // granted (0 is PERMISSION_GRANTED). Re-reading it means a value that
                        // exists but could not be decrypted is not overwritten.
                        if (TextUtils.isEmpty(existing) && this.appContext.checkPermission("android.permission.WRITE_SETTINGS",
                                android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                            String encrypted;
                            if (TextUtils.isEmpty(uuid)) {
                                encrypted = null;
                            } else {
                                encrypted = "";
                                try {
                                    encrypted = Base64Codec.encode(AesCipher.encryptAes(DeviceInfo.KEY, DeviceInfo.IV, uuid.getBytes()), "utf-8");
                                } catch (Exception e) {
                                }
                            }
                            try {
                                Settings.System.putString(this.appContext.getContentResolver(), "XL5g0WZAHpIaKspIHIHYg5k", encrypted);
                            } catch (Exception e) {
                            }
                        }
                    }
                    // concat of a null Android ID gives a source that starts with "null".
                    idSource = StringUtils.concat(androidId, uuid);
                } else {
                    idSource = StringUtils.concat("com.baidu", androidId);
                }
                byte[] bytes = idSource.getBytes();
                String hash;
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.reset();
                    digest.update(bytes);
                    byte[] result = digest.digest();
                    StringBuilder builder = new StringBuilder();
                    for (byte value : result) {
                        // Each digest byte becomes two uppercase hex digits; & 0xff stops negative
                        // bytes from sign-extending. For example, -1 gives "FF" and 10 gives "A",
                        // padded to "0A", so the 16-byte digest yields 32 characters.
                        String hex = Integer.toHexString(value & 0xff).toUpperCase();
                        if (hex.length() == 1) {
                            builder.append("0");
                        }
                        builder.append(hex);
                        builder.append("");
                    }
                    hash = builder.toString();
                } catch (NoSuchAlgorithmException e) {
                    // Java platforms are required to provide MD5, so this rethrow only runs in an
                    // unusual runtime.
                    throw new RuntimeException(e);
                }
                info.deviceId = hash;
                info.flag = currentSeed;
                // For newly derived ids, the version field holds the API level rather than a
                // format number.
                info.version = sdkInt;
            } else {
                // Long flags that were not copied are replaced with "O", and a missing short flag
                // becomes "0".
                if (cachedLegacyInfo.flagLength >= 14) {
                    cachedLegacyInfo.flag = "O";
                } else if (TextUtils.isEmpty(cachedLegacyInfo.flag)) {
                    cachedLegacyInfo.flag = "0";
                }
                info = new DeviceInfo();
                info.deviceId = cachedLegacyInfo.deviceId;
                info.flag = cachedLegacyInfo.flag;
            }
        }
        if (skipRead) {
            String json = null;
            try {
                // The record stores the id, the flag (defaulting to "0"), a fixed value of 3 and
                // info.version. Three of these are what the reader at the top of this method
                // parses back.
                JSONObject object = new JSONObject().put(DeviceInfo.decodeName("ZGV2aWNlaWQ="), info.deviceId);
                String flagName = DeviceInfo.decodeName("ZmxhZw==");
                String flag = info.flag;
                json = object.put(flagName, flag != null ? flag : "0").put(DeviceInfo.decodeName("dmVy"), 3).put(DeviceInfo.decodeName("c2Rr"), info.version).toString();
            } catch (JSONException e) {
            }
            String encoded = "";
            if (TextUtils.isEmpty(json)) {
                encoded = null;
            } else {
                try {
                    // The IV and key order matches the decryption of the current file, so the file
                    // can be read back on the next call.
                    encoded = Base64Codec.encode(AesCipher.encryptAes(DeviceInfo.IV, DeviceInfo.KEY, json.getBytes()), "utf-8");
                } catch (Exception e) {
                }
            }
            FileOutputStream stream = null;
            try {
                // Mode 0 is MODE_PRIVATE, which replaces any existing file contents.
                stream = this.appContext.openFileOutput("libcuid_v3.so", 0);
                stream.write(encoded.getBytes());
                stream.flush();
            } catch (Exception e) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The older file is deleted even when the current file was read successfully. Its data has
        // already been copied into the current file on an earlier call or just above.
        File legacyFile = new File(this.appContext.getFilesDir(), "libcuid.so");
        if (legacyFile.exists()) {
            legacyFile.delete();
        }
        return info;
    }
}
