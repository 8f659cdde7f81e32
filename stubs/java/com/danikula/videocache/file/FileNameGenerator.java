// Stand-in for AndroidVideoCache (com.danikula:videocache), which no registry here serves.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
