package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the card OCR service (cardpp/v1 ocridcard and ocrbankcard). Its cards are machine
 * readable: {@link #card} prints a card's fields as a grid of dark and light cells, and the service
 * reads them back from the photo it is sent, at any size and through JPEG loss. A photo it can't
 * read gives no card, as the service does.
 */
public final class CardOcr {

    private static final int COLS = 64;
    private static final int ROWS = 40;
    private static final int CELL = 12;

    void addTo(Map<String, BackendServer.Route> routes) {
        routes.put("cardpp/v1/ocridcard", call -> read(call, "cards"));
        routes.put("cardpp/v1/ocrbankcard", call -> read(call, "bank_cards"));
    }

    /** A photo (PNG) of a card printed with these fields, e.g. side, name, id_card_number, address, valid_date. */
    public static byte[] card(Map<String, String> fields) throws IOException {
        byte[] text = new Gson().toJson(fields).getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[text.length + 2];
        data[0] = (byte) (text.length >> 8);
        data[1] = (byte) text.length;
        System.arraycopy(text, 0, data, 2, text.length);
        BufferedImage image = new BufferedImage(COLS * CELL, ROWS * CELL, BufferedImage.TYPE_INT_RGB);
        for (int bit = 0; bit < COLS * ROWS; bit++) {
            boolean dark = bit / 8 < data.length && (data[bit / 8] >> (7 - bit % 8) & 1) == 1;
            for (int y = 0; y < CELL; y++) {
                for (int x = 0; x < CELL; x++) {
                    image.setRGB(bit % COLS * CELL + x, bit / COLS * CELL + y, dark ? 0x202020 : 0xF0F0F0);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Object read(Call call, String list) throws IOException {
        byte[] photo = call.files.get("image_file");
        BufferedImage image = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) {
            return BackendServer.json(400, AccountApi.item("error_message", "IMAGE_ERROR_UNSUPPORTED_FORMAT: image_file"));
        }
        byte[] data = new byte[COLS * ROWS / 8];
        for (int bit = 0; bit < COLS * ROWS; bit++) {
            int rgb = image.getRGB((int) ((bit % COLS + 0.5) * image.getWidth() / COLS),
                    (int) ((bit / COLS + 0.5) * image.getHeight() / ROWS));
            if (((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3 < 128) {
                data[bit / 8] |= 1 << (7 - bit % 8);
            }
        }
        int length = (data[0] & 0xff) << 8 | data[1] & 0xff;
        List<Object> cards = Collections.emptyList();
        if (length > 0 && length <= data.length - 2) {
            try {
                Map<String, Object> card = new Gson().fromJson(new String(data, 2, length, StandardCharsets.UTF_8),
                        new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
                card.put("type", 1);
                cards = Collections.singletonList(card);
            } catch (RuntimeException e) {
                // no card on this photo
            }
        }
        return BackendServer.json(200, AccountApi.item("request_id", UUID.randomUUID().toString(),
                "time_used", 200, list, cards));
    }
}
