/*
 * Keeps one effect entry per short id in a synchronized table keyed by the id's decimal string.
 * load fills an entry from supplied bytes, or stamps the current second when none are given. get
 * returns the entry, filling a missing image from resources. At most once per 10 seconds it also
 * tries a bundled PNG and then a download request while connected. The static initializer builds
 * the tables, and clears drops them.
 */
package app;

import javax.microedition.lcdui.Image;

import app.util.Session;
import app.util.SyncHashtable;
import app.util2.Resources;

public final class EffectCache {
   private static int[] constants;
   public static SyncHashtable effects;
   public static SyncHashtable cache;

   /**
    * The entry is stored before decoding, so a decode failure still leaves an empty entry. The
    * empty-data timestamp delays get's retries by 10 seconds. Errors, including null data, are
    * swallowed.
    */
   public static void load(short id, byte[] data) {
      try {
         EffectEntry effect = (EffectEntry)effects.get(String.valueOf(id));
         if (isNull(effect)) {
            effect = new EffectEntry();
         }

         effects.put(String.valueOf(id), effect);
         if (isPositive(data.length)) {
            // constants[0] is the decode offset, set to 0, so the whole array is decoded.
            effect.image = Image.createImage(data, constants[0], data.length);
         } else {
            effect.time = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // Returns the cached effect, loading its image when it is not loaded yet.
   public static EffectEntry get(short id) {
      try {
         EffectEntry effect = (EffectEntry)effects.get(String.valueOf(id));
         // This reduces to the entry existing with an image already loaded; only then is loading
         // skipped.
         if (notNull(effect) && (!notNull(effect) || !isNull(effect.image))) {
            System.currentTimeMillis();
         } else {
            if (isNull(effect)) {
               effect = new EffectEntry();
               effects.put(String.valueOf(id), effect);
            }

            effect.image = ImageFactory.createImage(Resources.lookup(new StringBuffer("effect ").append(id).toString()));
            // Retries only when the resource image is missing and more than 10 seconds passed since
            // effect.time; with time 100, second 111 retries, second 110 does not.
            if (isNull(effect.image) && isPositive(compare(System.currentTimeMillis() / 1000L - effect.time, 10L))) {
               effect.time = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the file load and can only be downloaded.
               if (isNonNegative(id)) {
                  effect.image = Backgrounds.load(new StringBuffer("/eff_auto/").append(id).append(".png").toString());
               }

               // Needs no image yet and a live session; the time is stamped again afterwards.
               if (isNull(effect.image) && isNonZero(Session.getInstance().isConnected() ? 1 : 0)) {
                  EffectDownloader.getInstance().request(id);
                  effect.time = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
            }
         }

         return effect;
      } catch (Exception e) {
         // Any exception yields null, including the one raised after clears has nulled the tables.
         return null;
      }
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   /**
    * The static initializer runs this; calling it again discards every cached entry.
    */
   public static void cinitclone() {
      initFlags();
      effects = new SyncHashtable();
      cache = new SyncHashtable();
   }

   private static void initFlags() {
      constants = new int[1];
      constants[0] = 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void clears() {
      effects = null;
      constants = null;
      cache = null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Returns -1, 0 or 1; for example, 11 against 10 gives 1, which passes isPositive.
    */
   private static int compare(long first, long second) {
      byte result;
      if (first < second) {
         result = -1;
      } else {
         boolean equal = first == second;
         result = (byte)(equal ? 0 : 1);
      }

      return result;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      Static.regClass(14);
      cinitclone();
   }
}
