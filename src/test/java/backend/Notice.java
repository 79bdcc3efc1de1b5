package backend;

/** Sets the notice that the stand-in's main-screen init reply carries, as its operator would. */
public final class Notice {

    private Notice() {
    }

    /** A notice with a link, and with a picture (one the stand-in serves) when asked. */
    public static void set(BackendServer server, String content, String url, boolean picture) {
        synchronized (server.store) {
            server.store.mainNotice.content1 = content;
            server.store.mainNotice.url1 = url;
            server.store.mainNotice.imgUrl1 = picture ? AccountApi.image("notice.png") : "";
        }
    }
}
