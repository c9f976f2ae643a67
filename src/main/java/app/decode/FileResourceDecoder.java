package app.decode;

import engine.Resource;

import java.io.File;

import load.Options;
import load.ResourceDecoder;

/**
 * Claims every file and returns it wrapped as is. Width, height and options play no part.
 */
public class FileResourceDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(File source, int width, int height, Options options) {
        return new FileResource(source);
    }
}
