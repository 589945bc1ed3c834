package unnamed;

import java.io.IOException;

public interface Readable {
    void read() throws IOException;
}
