/*
 * Accepts files whose names end in ".class", plus directories when includeDirs is set, because &&
 * binds before || in accept.
 */
package kl.certdevice.util;

import java.io.File;
import java.io.FileFilter;

final class ClassFileFilter implements FileFilter {
   final boolean includeDirs;

   ClassFileFilter(boolean includeDirs) {
      this.includeDirs = includeDirs;
   }

   @Override
   public boolean accept(File f) {
      return this.includeDirs && f.isDirectory() || f.getName().endsWith(".class");
   }
}
