/*
 * Packs files and directory trees into a tar archive and unpacks one into a directory, using
 * Apache Commons Compress. compress opens a stream set up by createArchiveOutputStream and hands
 * each source to addToArchive, which recurses into directories. extract reads the entries in order
 * and writes each regular file under the target directory. Every method rethrows any Throwable
 * unchanged through Lombok.sneakyThrow, so checked IOExceptions reach callers without being
 * declared.
 */
package com.zallevan.client.utils;

import android.annotation.TargetApi;
import android.os.Build;

import com.cylara.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import lombok.Lombok;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.utils.IOUtils;

public class TarUtils {
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void compress(String unCompressFilePath, File... sources) {
        // Closing the stream at the end of the try block finishes the archive. Each source is
        // stored under "./": file a.txt becomes "./a.txt", and directory d holding x becomes
        // "./d/x".
        try (TarArchiveOutputStream outputStream = createArchiveOutputStream(unCompressFilePath)) {
            for (File source : sources) {
                addToArchive(outputStream, source, ".");
            }
        } catch (Throwable throwable) {
            throw Lombok.sneakyThrow(throwable);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void extract(String compressFilePath, File targetDirectory) {
        try (TarArchiveInputStream archiveInputStream = new TarArchiveInputStream(new FileInputStream(compressFilePath))) {
            TarArchiveEntry entry = null;
            // A separator is appended so a sibling such as "/data/out2" fails the prefix check for
            // "/data/out". Canonical paths resolve ".." and symbolic links before the comparison.
            String targetPath = targetDirectory.getCanonicalPath();
            if (!targetPath.endsWith(File.separator)) {
                targetPath = targetPath + File.separator;
            }
            while ((entry = archiveInputStream.getNextTarEntry()) != null) {
                // Directory entries are skipped because folders are created from each file's
                // parent below, so empty directories are not recreated.
                if (entry.isDirectory()) {
                    continue;
                }
                File curFile = new File(targetDirectory, entry.getName());
                if (!curFile.getCanonicalPath().startsWith(targetPath)) {
                    throw new IOException("Entry is outside of the target directory: " + entry.getName());
                }
                File parent = curFile.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream outputStream = new FileOutputStream(curFile)) {
                    // The archive stream yields only the current entry's bytes, so the copy stops
                    // at the end of that entry.
                    IOUtils.copy(archiveInputStream, outputStream);
                }
            }
        } catch (Throwable throwable) {
            throw Lombok.sneakyThrow(throwable);
        }
    }

    public static TarArchiveOutputStream createArchiveOutputStream(String out) {
        try {
            TarArchiveOutputStream tarArchiveOutputStream = new TarArchiveOutputStream(new FileOutputStream(out));
            // Names over the tar limit, oversized numbers and non-ASCII names are
            // written as PAX headers.
            tarArchiveOutputStream.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            tarArchiveOutputStream.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
            tarArchiveOutputStream.setAddPaxHeadersForNonAsciiNames(true);
            return tarArchiveOutputStream;
        } catch (Throwable throwable) {
            throw Lombok.sneakyThrow(throwable);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addToArchive(TarArchiveOutputStream archiveOutputStream, File file, String parent) {
        try {
            // Names are built recursively from the parent name, so nesting is kept in the entry
            // path.
            String entry = parent + File.separator + file.getName();
            if (file.isFile()) {
                TarArchiveEntry archiveEntry = new TarArchiveEntry(file, entry);
                archiveOutputStream.putArchiveEntry(archiveEntry);
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    IOUtils.copy(inputStream, archiveOutputStream);
                }
                archiveOutputStream.closeArchiveEntry();
            } else if (file.isDirectory()) {
                // listFiles returns null for an unreadable directory, which is then skipped. An
                // empty directory adds no entry at all.
                File[] files = file.listFiles();
                if (null != files) {
                    for (File curFile : files) {
                        addToArchive(archiveOutputStream, curFile, entry);
                    }
                }
            } else {
                // A path that is neither a file nor a directory, such as one that does not exist,
                // is logged and skipped.
                Log.info("Tar", file.getName() + " is not supported");
            }
        } catch (Throwable throwable) {
            throw Lombok.sneakyThrow(throwable);
        }
    }
}
