/*
 * Stand-in for the app's backend (the chat, agent, image, video and account servers that the app's
 * Retrofit and OkHttp clients call under its example hosts); those servers are not part of this
 * repository. It binds to 127.0.0.1 only, on the port it is given (0 picks a free port), and the
 * system property "aichat.backend.url" points the app's clients at it (see README.md).
 *
 * Every answer is computed from the request: no AI model is rebuilt, so a chat answer restates the
 * question it got (quoted, with its word count and its words in reverse order), and an image result
 * is a PNG drawn from the prompt, or the uploaded picture with its colours inverted (video and audio
 * results point at that picture too: no video is encoded, and the only audio is a voice chat answer's
 * tone, made here from its words); a plant photo is read by its colours. Replies use the
 * shapes of the app's bean classes (ApiResponse with ret/msg/data, GetAnswerResponse, ...). A client
 * that asks for text/event-stream, and the agent paths, get the answer in server-sent events, one
 * word an event, with "data" holding a JSON document as a string, as the app's listeners read it.
 * Paid features stay unpaid: is_sub is always false.
 *
 * Only the JDK is used, so it also runs on its own: java stubs/stubs/backend/BackendServer.java [port]
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class BackendServer {

    /** Paths whose replies are agent events (AgentStreamParser: type streaming, then done). */
    private static final List<String> AGENT_PATHS = Arrays.asList("/api/v2/assistant", "/api/v2/result/agent",
            "/api/v2/assistant/result", "/api/v4/createFlux", "/api/v4/result/agent");

    private final HttpServer server;
    private final AtomicLong counter = new AtomicLong();
    /** Files this server made (results of image tasks), by name under /files/. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** What each task was created with, by request id, so that its result can be made from it. */
    private final Map<String, Map<String, Object>> tasks = new ConcurrentHashMap<>();
    /** What each plant photo was found to be (postPlantIdentity), by request id, for the follow-up calls. */
    private final Map<String, Map<String, Object>> plants = new ConcurrentHashMap<>();
    /** The question each answer was for, by its msg_id: a regenerate (api/v2 Result) names only the answer. */
    private final Map<String, String> questions = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the "aichat.backend.url" property, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + backend.baseUrl()
                + " (run the app with -Daichat.backend.url=" + backend.baseUrl() + ")");
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, "image/png", file == null ? new byte[0] : file);
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            List<byte[]> uploads = new ArrayList<>();
            readParams(exchange, params, uploads);
            String accept = String.valueOf(exchange.getRequestHeaders().getFirst("Accept"));
            boolean agent = AGENT_PATHS.contains(path) || path.equals("/api/v1/agent");
            if (agent || accept.contains("text/event-stream")) {
                stream(exchange, path, params, uploads);
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        Json.write(reply(path, params, uploads)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("ret", 500);
            error.put("msg", String.valueOf(e));
            send(exchange, 500, "application/json; charset=utf-8", Json.write(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Query, JSON, form and multipart fields all go into params; file parts into uploads. */
    private static void readParams(HttpExchange exchange, Map<String, Object> params, List<byte[]> uploads) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) params.putAll(parseForm(query));
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, params, uploads);
        } else if (type.toLowerCase().contains("x-www-form-urlencoded")) {
            params.putAll(parseForm(text));
        } else if (text.trim().startsWith("{")) {
            Object json = Json.read(text);
            if (json instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) params.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    private static Map<String, Object> parseForm(String form) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void parseMultipart(byte[] body, String type, Map<String, Object> params, List<byte[]> uploads) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 keeps one char a byte, so the offsets found in the text are offsets in body.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String mark = "--" + boundary;
        int start = all.indexOf(mark);
        while (start >= 0) {
            int headStart = start + mark.length() + 2;
            int headEnd = all.indexOf("\r\n\r\n", headStart);
            int next = all.indexOf("\r\n" + mark, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(headStart, headEnd);
            String name = headerValue(head, "name");
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next);
            if (headerValue(head, "filename") != null) {
                uploads.add(value);
            } else if (name != null) {
                params.put(name, new String(value, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    private static String headerValue(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) at = head.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    // ---- answers ----

    /** The question in the request: the first text field that the app's requests carry it in. */
    private static String question(Map<String, Object> params) {
        for (String key : new String[]{"msg", "message", "question", "prompt", "content", "text", "query", "pic_desc", "link_url", "product"}) {
            Object value = params.get(key);
            if (value != null && !String.valueOf(value).isEmpty()) return key.equals("msg") ? lastUserText(String.valueOf(value)) : String.valueOf(value);
        }
        return "";
    }

    /** A chat msg sent as the chat's messages (a JSON list of role and content) asks its last user message's text. */
    private static String lastUserText(String msg) {
        String text = msg;
        try {
            for (Object message : msg.startsWith("[") ? (List<?>) Json.read(msg) : List.of()) {
                if (!"user".equals(((Map<?, ?>) message).get("role"))) continue;
                Object content = ((Map<?, ?>) message).get("content");
                if (!(content instanceof List)) { text = String.valueOf(content); continue; }
                // ChatHistoryBuilder.buildContentParts: image parts, then the text part.
                List<String> parts = new ArrayList<>();
                for (Object part : (List<?>) content) if ("text".equals(((Map<?, ?>) part).get("type"))) parts.add(String.valueOf(((Map<?, ?>) part).get("text")));
                text = String.join(" ", parts);
            }
        } catch (RuntimeException e) {
            return msg; // a plain question that only starts like a list
        }
        return text;
    }

    /** The plain answer to a question: the question quoted, its word count and its words reversed. */
    static String answer(String question) {
        List<String> words = new ArrayList<>(Arrays.asList(question.trim().split("\\s+")));
        if (question.isBlank()) words.clear();
        int count = words.size();
        Collections.reverse(words);
        return "You asked: \"" + question.trim() + "\" (" + count + (count == 1 ? " word" : " words")
                + "). Backwards: " + String.join(" ", words);
    }

    private String id(String prefix, Object seed) {
        return prefix + Integer.toHexString(String.valueOf(seed).hashCode()) + "-" + counter.incrementAndGet();
    }

    private static String conversationId(Map<String, Object> params) {
        Object given = params.get("conversation_id");
        if (given != null && !String.valueOf(given).isEmpty()) return String.valueOf(given);
        return "c" + Integer.toHexString((params.get("uid") + "|" + question(params)).hashCode());
    }

    /** GetAnswerResponse fields for one piece of an answer. */
    private Map<String, Object> answerData(Map<String, Object> params, String text, String msgId) {
        Map<String, Object> data = new LinkedHashMap<>();
        questions.putIfAbsent(msgId, question(params));
        data.put("conversation_id", conversationId(params));
        data.put("msg_id", msgId);
        data.put("answer", text);
        data.put("time", (int) (System.currentTimeMillis() / 1000));
        data.put("created_time", System.currentTimeMillis() / 1000);
        data.put("prompt_tokens", String.valueOf(question(params).split("\\s+").length));
        data.put("completion_tokens", text.isEmpty() ? 0 : text.split("\\s+").length);
        return data;
    }

    private static Map<String, Object> envelope(int ret, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", ret);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    /** The JSON reply of a plain (not streamed) call. */
    private Map<String, Object> reply(String path, Map<String, Object> params, List<byte[]> uploads) {
        String question = question(params);
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.equals("Result") && question.isEmpty()) question = questions.getOrDefault(String.valueOf(params.get("msg_id")), "");
        switch (name) {
            case "Chat": case "LiveChat": case "LiveChatByDs": case "LiveChatByGemini":
            case "ImageDesc": case "ImageCaptionStream": case "Result": case "LinkChat": case "LinkChatV2":
            case "math": {
                Map<String, Object> data = answerData(params, answer(question), id("m", question));
                if (!uploads.isEmpty()) data.put("pic_desc", "an uploaded picture of " + uploads.get(0).length + " bytes");
                return envelope(200, "success", data);
            }
            case "voice2text": {
                // VoiceAnswerViewModel's shape: for each recording URI of voice_uri (comma-separated),
                // success and text. No speech model is here: the text names the recording.
                Map<String, Object> data = new LinkedHashMap<>();
                for (String uri : String.valueOf(params.get("voice_uri")).split(",")) {
                    if (uri.isEmpty()) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("success", true);
                    item.put("text", transcript(uri));
                    data.put(uri, item);
                }
                return envelope(200, "success", data);
            }
            case "voiceChat":
                return voiceAnswer(params);
            case "postPlantIdentity":
                return plantIdentity(params, uploads);
            case "getPlantDiagnosisInfo":
                return plantDiagnosis(params);
            case "getPlantInfo":
                return plantInfo(params);
            case "Associate": {
                // GetFlowUpQuestionsResponse: follow-up questions made from the message id asked about.
                Map<String, Object> data = new LinkedHashMap<>();
                Object msgId = params.get("msg_id");
                data.put("msg_id", msgId);
                data.put("conversation_id", conversationId(params));
                data.put("answer", Arrays.asList("Tell me more about " + msgId + "?", "Why " + msgId + "?", "What follows from " + msgId + "?"));
                data.put("time", (int) (System.currentTimeMillis() / 1000));
                return envelope(200, "success", data);
            }
            case "getPromptList": case "getChatPrompt": {
                // KeyboardPromptResponse or PromptCategoryResponse items, named after the request's fields.
                List<Object> items = new ArrayList<>();
                int n = 0;
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", ++n);
                    item.put("title", entry.getKey());
                    item.put("weight", n);
                    item.put("prompt", name.equals("getPromptList") ? "Write about " + entry.getValue() : new ArrayList<>());
                    items.add(item);
                }
                return envelope(200, "success", items);
            }
            case "getStyleList": {
                Map<String, Object> data = new LinkedHashMap<>();
                List<Object> styles = new ArrayList<>();
                int n = 0;
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    Map<String, Object> style = new LinkedHashMap<>();
                    style.put("s_id", ++n);
                    style.put("style", entry.getKey() + " " + entry.getValue());
                    style.put("preViewUrl", image(String.valueOf(entry.getValue()), null));
                    style.put("lans", "");
                    styles.add(style);
                }
                data.put("styleList", styles);
                data.put("hashcode", Integer.toHexString(params.toString().hashCode()));
                return envelope(200, "success", data);
            }
            case "maps": // the video tools' home map (config/avg_home_map.json)
            case "getFilterStyles": case "configs": case "references": case "example": case "styles":
            case "getStyleListLogo": case "getTempListLogo": case "getApeStyle":
                // Catalogs that the app bundles (src/main/assets/config): the stand-in has none newer,
                // so it answers no data and the app keeps the list it has.
                return envelope(200, "success", null);
            case "getMsgImage": {
                // CreateMindMapResponse: the map's image_id and time; its picture is drawn from the
                // answer's text (msg) when getMsgImageResult asks for that image_id.
                String imageId = id("mm", params.get("msgid"));
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("answer", question(params));
                tasks.put(imageId, created);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("image_id", imageId);
                data.put("time", System.currentTimeMillis() / 1000);
                return envelope(200, "success", data);
            }
            case "getMsgImageResult": {
                // CreateImageResponse: the mind map of the answer asked about, done (status 1).
                Map<String, Object> created = tasks.get(String.valueOf(params.get("image_id")));
                if (created == null) return envelope(404, "no such image_id", null);
                String url = mindMap(String.valueOf(created.get("answer")));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("image_url", url);
                data.put("image_url_list", Collections.singletonList(url));
                data.put("status", 1);
                data.put("err_code", 0);
                return envelope(200, "success", data);
            }
            case "AgentLLM": {
                // AgentV4CreatedTask: a text task is answered at once ("completed").
                Map<String, Object> data = answerData(params, answer(question), id("m", question));
                data.put("request_id", data.get("msg_id"));
                data.put("status", "completed");
                data.put("content", data.get("answer"));
                // A question sent with a picture is answered about the picture too.
                if (!uploads.isEmpty()) data.put("content", seen(uploads.get(0)) + data.get("answer"));
                return envelope(200, "success", data);
            }
            case "createAAGTaskLLM": case "GoogleCreateTextToImgJobLLM": {
                // AgentV4CreatedTask of an image task: "pending", its picture comes from polling
                // /api/v4/result/agent with its request_id.
                Map<String, Object> data = task(params, uploads, question, true);
                data.put("status", "pending");
                if (name.equals("createAAGTaskLLM")) return envelope(200, "success", data);
                // BananaV4CreateResponse is not wrapped in ret/msg/data.
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("statusCode", 200);
                reply.put("success", true);
                reply.put("msg", "success");
                reply.put("data", data);
                return reply;
            }
            default:
                // The create calls (createJobLogo, createApeJob, decoration/create, ...) each make a new task.
                return envelope(200, "success", task(params, uploads, question, name.startsWith("create")));
        }
    }

    /** What voice2text hears in a recording: no speech model is here, so the text names the recording. */
    static String transcript(String uri) {
        return "words of " + uri.substring(uri.lastIndexOf('/') + 1) + " ";
    }

    /**
     * voiceChat: the request names the recording (voice_uri), as voice2text gets it; the answer is
     * the one to its transcript, and its audio (audio_base64, as VoiceChatRequest reads it) a WAV
     * made here from that answer: 16 kHz mono, one tone of 60 ms per word, pitched by the word.
     */
    private Map<String, Object> voiceAnswer(Map<String, Object> params) {
        String heard = transcript(String.valueOf(params.get("voice_uri")));
        String text = answer(heard);
        Map<String, Object> data = answerData(params, text, id("m", heard));
        String[] words = text.split("\\s+");
        int rate = 16000, perWord = rate * 60 / 1000;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (String word : words) {
            double pitch = 200 + Math.floorMod(word.hashCode(), 600);
            for (int i = 0; i < perWord; i++) {
                int sample = (int) (8000 * Math.sin(2 * Math.PI * pitch * i / rate));
                pcm.write(sample & 0xff);
                pcm.write((sample >> 8) & 0xff);
            }
        }
        byte[] body = pcm.toByteArray();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(wav, 36 + body.length, 4);
        wav.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(wav, 16, 4);
        le(wav, 1, 2); // PCM
        le(wav, 1, 2); // mono
        le(wav, rate, 4);
        le(wav, rate * 2, 4);
        le(wav, 2, 2);
        le(wav, 16, 2);
        wav.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(wav, body.length, 4);
        wav.writeBytes(body);
        data.put("audio_base64", Base64.getEncoder().encodeToString(wav.toByteArray()));
        return envelope(200, "success", data);
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
    }

    /**
     * The share (in percent) of each colour in a picture, most first: black, white and grey by
     * brightness and saturation, brown for dark orange, the rest by hue in eight parts.
     */
    static Map<String, Integer> colours(BufferedImage picture) {
        String[] hues = {"red", "orange", "yellow", "green", "cyan", "blue", "purple", "pink"};
        Map<String, Integer> counts = new LinkedHashMap<>();
        int step = Math.max(1, Math.max(picture.getWidth(), picture.getHeight()) / 100), total = 0;
        for (int y = 0; y < picture.getHeight(); y += step) {
            for (int x = 0; x < picture.getWidth(); x += step, total++) {
                int rgb = picture.getRGB(x, y);
                float[] hsb = Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
                String name = hsb[2] < 0.15f ? "black" : hsb[1] < 0.15f ? (hsb[2] > 0.85f ? "white" : "grey")
                        : hsb[0] * 360 >= 15 && hsb[0] * 360 < 50 && hsb[2] < 0.6f ? "brown"
                        : hues[(int) ((hsb[0] * 360 + 22.5f) / 45) % 8];
                counts.merge(name, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        Map<String, Integer> shares = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> entry : sorted) shares.put(entry.getKey(), Math.round(100f * entry.getValue() / total));
        return shares;
    }

    /** What a picture shows: its size and the share of each of its colours. */
    static String seen(byte[] upload) {
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(upload));
            if (picture == null) return "";
            StringBuilder text = new StringBuilder("A " + picture.getWidth() + "x" + picture.getHeight() + " picture:");
            for (Map.Entry<String, Integer> colour : colours(picture).entrySet()) text.append(" ").append(colour.getValue()).append("% ").append(colour.getKey());
            return text + ". ";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * postPlantIdentity (JalvoFen): the first call carries only the photo's md5, and is asked for
     * the photo (40103, on which the app sends it). func 16 identifies: a PlantMatch for each of
     * the photo's three main colours, its share as the score; func 17 diagnoses (DiagnosisData):
     * the brown, yellow and black share of the photo is the damage, its size the severity.
     */
    private Map<String, Object> plantIdentity(Map<String, Object> params, List<byte[]> uploads) {
        BufferedImage picture = null;
        try {
            if (!uploads.isEmpty()) picture = ImageIO.read(new ByteArrayInputStream(uploads.get(0)));
        } catch (IOException ignored) {
        }
        if (picture == null) return envelope(40103, "the photo is needed", null);
        Map<String, Integer> shares = colours(picture);
        String size = picture.getWidth() + "x" + picture.getHeight();
        String requestId = id("p", params.get("img_md5"));
        String photo = id("f", requestId) + ".jpg";
        files.put(photo, uploads.get(0));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("request_id", requestId);
        int damage = shares.getOrDefault("brown", 0) + shares.getOrDefault("yellow", 0) + shares.getOrDefault("black", 0);
        if ("17".equals(String.valueOf(params.get("func")))) {
            String worst = "brown";
            for (String colour : Arrays.asList("yellow", "black")) {
                if (shares.getOrDefault(colour, 0) > shares.getOrDefault(worst, 0)) worst = colour;
            }
            Map<String, Object> diagnosis = new LinkedHashMap<>();
            diagnosis.put("problems", damage < 10 ? "None seen" : damage + "% of the " + size + " photo is discoloured ("
                    + shares.getOrDefault("brown", 0) + "% brown, " + shares.getOrDefault("yellow", 0) + "% yellow, "
                    + shares.getOrDefault("black", 0) + "% black)");
            diagnosis.put("cause", worst.equals("brown") ? "Dry or scorched tissue (mostly brown)"
                    : worst.equals("yellow") ? "Yellowing leaves (mostly yellow)" : "Dark spots of rot (mostly black)");
            diagnosis.put("severity", damage < 10 ? "Healthy" : damage < 30 ? "Mild" : damage < 60 ? "Moderate" : "Severe");
            diagnosis.put("HealthState", shares.getOrDefault("green", 0) + "% green, " + damage + "% discoloured");
            data.put("DiagnosisData", diagnosis);
        } else {
            List<Object> matches = new ArrayList<>();
            for (Map.Entry<String, Integer> colour : shares.entrySet()) {
                if (matches.size() == 3) break;
                String name = Character.toUpperCase(colour.getKey().charAt(0)) + colour.getKey().substring(1);
                Map<String, Object> match = new LinkedHashMap<>();
                match.put("name", name + (colour.getKey().equals("green") ? "-leaved plant" : "-flowered plant"));
                match.put("BotanicalName", "Planta " + colour.getKey() + " " + Integer.toHexString(colour.getKey().hashCode() & 0xfff));
                match.put("image_url", baseUrl() + "files/" + photo);
                match.put("feature", colour.getValue() + "% " + colour.getKey() + " in a " + size + " photo");
                match.put("HealthState", damage < 10 ? "healthy" : "unhealthy");
                match.put("url_source", 0);
                match.put("source", 0);
                match.put("match_time", colour.getValue() / 100.0);
                matches.add(match);
            }
            data.put("nameData", matches);
        }
        plants.put(requestId, data);
        return envelope(200, "success", data);
    }

    /** getPlantDiagnosisInfo (PlantDiagnosis): treatment, prevention and care tips for the problems found. */
    private Map<String, Object> plantDiagnosis(Map<String, Object> params) {
        Object found = plants.getOrDefault(String.valueOf(params.get("request_id")), Collections.emptyMap()).get("DiagnosisData");
        String cause = found instanceof Map ? String.valueOf(((Map<?, ?>) found).get("cause")) : "the problems named";
        String problems = String.valueOf(params.get("problems"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("treatment", "Against " + cause.toLowerCase() + ": cut off the discoloured parts (" + problems + ")");
        result.put("prevention", "Check the plant weekly for " + cause.toLowerCase());
        result.put("careTips", "Photograph it again in a week and compare: " + problems);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("DiagnosisData", result);
        return envelope(200, "success", data);
    }

    /**
     * getPlantInfo (PlantIdentifyResult): the chosen match (by its BotanicalName among the photo's
     * matches, else as the request names it), each text field naming it and what it was found from.
     */
    private Map<String, Object> plantInfo(Map<String, Object> params) {
        String requestId = String.valueOf(params.get("request_id"));
        Object matches = plants.getOrDefault(requestId, Collections.emptyMap()).get("nameData");
        Map<String, Object> match = new LinkedHashMap<>();
        for (Object found : matches instanceof List ? (List<?>) matches : Collections.emptyList()) {
            Map<?, ?> one = (Map<?, ?>) found;
            if (!match.isEmpty() || !String.valueOf(one.get("BotanicalName")).equals(String.valueOf(params.get("BotanicalName")))) continue;
            for (Map.Entry<?, ?> entry : one.entrySet()) match.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        if (match.isEmpty()) {
            for (String key : new String[]{"name", "BotanicalName", "feature"}) match.put(key, String.valueOf(params.getOrDefault(key.equals("name") ? "plant_name" : key, "")));
            match.put("image_url", "");
            match.put("HealthState", "");
            match.put("url_source", 0);
            match.put("source", 0);
            match.put("match_time", 0.0);
        }
        String about = match.get("name") + " (" + match.get("feature") + ")";
        Map<String, Object> info = plantFields(about, "Lifespan", "Toxicity", "WeedOrNot", "Invasiveness", "PlantType", "PlantingTime");
        info.put("Name", match.get("name"));
        info.put("AlsoKnownAs", match.get("BotanicalName"));
        info.put("Characteristics", plantFields(about, "Spread", "BloomTime", "LeafColor", "FlowerSize", "FruitColor", "FlowerColor", "HarvestTime", "PlantHeight"));
        info.put("ScientificClassification", plantFields(about, "Class", "Genus", "Order", "Family", "Phylum"));
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("source", null);
        image.put("imageUrl", match.get("image_url"));
        image.put("thumbnailUrl", match.get("image_url"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("request_id", requestId);
        data.put("nameData", match);
        data.put("plantInfo", info);
        data.put("plantHow", plantFields(about, "water", "pruning", "difficulty", "fertilizer", "maintenance", "propagation"));
        data.put("plantCondition", plantFields(about, "soil", "sunlight", "Container", "repotting", "temperature", "QuiescentStage", "Hardiness_zones", "PestsAndDiseases"));
        data.put("plantCulture", plantFields(about, "Poem", "Symbolism", "GardenUse", "NameStory", "description", "ArtisticValue", "EconomicValue", "InterestingFacts", "EnvironmentalProtectionValue"));
        data.put("image_urls", Collections.singletonList(image));
        return envelope(200, "success", data);
    }

    /** A text for each key: the key, of the plant it is asked about. */
    private static Map<String, Object> plantFields(String about, String... keys) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String key : keys) fields.put(key, key + " of " + about);
        return fields;
    }

    /**
     * The reply of the task, job, account and upload calls: the request's fields, the ids it made
     * and its result, under the keys that their beans read (CreateImageTaskResponse, CreateImageResponse,
     * CreateMindMapResponse, ImageEnhanceResponse, CreateAvgResponse, MsgAudioResponse,
     * UploadLinkResponse, GetUserInfoResponse, SubscribeResponse, AgentV4CreatedTask, ...).
     */
    private Map<String, Object> task(Map<String, Object> params, List<byte[]> uploads, String question, boolean create) {
        Map<String, Object> data = new LinkedHashMap<>(params);
        // A result call names the task it asks about; its result is made from what created it. A
        // create call's result is made from its own request, whatever request_id it carries (the
        // logo template sends its category there, a retry its earlier task).
        Object asked = create ? null : params.containsKey("request_id") ? params.get("request_id") : params.get("image_id");
        Map<String, Object> created = asked == null ? null : tasks.get(String.valueOf(asked));
        String requestId = asked != null ? String.valueOf(asked) : id("r", question);
        if (created == null) {
            created = new LinkedHashMap<>();
            created.put("prompt", question);
            created.put("upload", uploads.isEmpty() ? null : uploads.get(0));
            created.put("conversation_id", conversationId(params));
            tasks.put(requestId, created);
        }
        String prompt = String.valueOf(created.get("prompt"));
        String url = image(prompt, (byte[]) created.get("upload"));
        long now = System.currentTimeMillis() / 1000;
        data.put("request_id", requestId);
        data.put("image_id", requestId);
        data.put("msg_id", requestId);
        data.put("audio_id", requestId);
        data.put("conversation_id", created.getOrDefault("conversation_id", conversationId(params)));
        data.put("time", now);
        data.put("status", 1);
        data.put("err_code", 0);
        data.put("left_time", 0);
        data.put("sensitive", new ArrayList<>());
        data.put("image_url", url);
        data.put("image_url_list", Collections.singletonList(url));
        data.put("result_image", url);
        data.put("video_url", url);
        data.put("firstFrameUrl", url);
        data.put("audio_url", url);
        data.put("sign_url", url);
        data.put("expect_url", url);
        data.put("link_title", prompt);
        data.put("answer", answer(prompt));
        data.put("content", answer(prompt));
        data.put("is_sub", false);
        data.put("count_invite", 0);
        data.putIfAbsent("type", "");
        // Catalogs (templates, ...): none beyond what the app has, under a hash of the request.
        data.put("hashcode", Integer.toHexString(params.toString().hashCode()));
        data.put("hashCode", data.get("hashcode"));
        data.put("tempList", new ArrayList<>());
        data.put("female", new ArrayList<>());
        data.put("male", new ArrayList<>());
        // The file service (PDFViewModel): a token made from the request, and an uploaded file kept
        // and served back here under the url it answers.
        data.put("token", id("t", params.get("uid")));
        if (!uploads.isEmpty()) {
            String name = id("f", requestId);
            files.put(name, uploads.get(0));
            data.put("url", baseUrl() + "files/" + name);
        }
        return data;
    }

    /** Makes a PNG from the prompt (or from the uploaded picture) and returns its URL here. */
    private String image(String prompt, byte[] upload) {
        BufferedImage picture = null;
        try {
            if (upload != null) picture = ImageIO.read(new ByteArrayInputStream(upload));
        } catch (IOException ignored) {
        }
        if (picture != null) {
            // The uploaded picture with its colours inverted.
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) picture.setRGB(x, y, picture.getRGB(x, y) ^ 0x00ffffff);
            }
        } else {
            // A square in a colour taken from the prompt, with the prompt written on it.
            picture = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(prompt.hashCode() & 0xffffff));
            g.fillRect(0, 0, 512, 512);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 24));
            int line = 0;
            for (String piece : prompt.split("(?<=\\G.{36})")) g.drawString(piece, 16, 40 + 30 * line++);
            g.dispose();
        }
        return png(id("i", prompt) + ".png", picture);
    }

    /** Keeps the picture here as a PNG file under the name and returns its URL. */
    private String png(String name, BufferedImage picture) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, png.toByteArray());
        return baseUrl() + "files/" + name;
    }

    /**
     * A mind map of an answer as a PNG here, returned by URL: one box per non-blank line of the
     * text, the first at the top and each other one below it, joined to it by a line.
     */
    private String mindMap(String answer) {
        List<String> lines = new ArrayList<>();
        for (String line : answer.split("\\R")) if (!line.isBlank()) lines.add(line.trim());
        if (lines.isEmpty()) lines.add("");
        int width = 640, box = 48, gap = 24;
        BufferedImage picture = new BufferedImage(width, gap + lines.size() * (box + gap), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16));
        for (int i = 0; i < lines.size(); i++) {
            int x = i == 0 ? gap : 3 * gap, y = gap + i * (box + gap);
            if (i > 0) {
                g.setColor(Color.GRAY);
                g.drawLine(2 * gap, gap + box, 2 * gap, y + box / 2);
                g.drawLine(2 * gap, y + box / 2, x, y + box / 2);
            }
            g.setColor(new Color(lines.get(i).hashCode() & 0xffffff));
            g.fillRect(x, y, width - x - gap, box);
            g.setColor(Color.WHITE);
            g.drawString(lines.get(i).length() > 60 ? lines.get(i).substring(0, 60) : lines.get(i), x + 8, y + box / 2 + 6);
        }
        g.dispose();
        return png(id("mm", answer) + ".png", picture);
    }

    /** Sends the answer as server-sent events, one word an event, then closes the stream. */
    private void stream(HttpExchange exchange, String path, Map<String, Object> params, List<byte[]> uploads) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        // A poll names the task it asks about; its answer is made from what created it.
        Map<String, Object> created = tasks.get(String.valueOf(params.get("request_id")));
        String question = created != null ? String.valueOf(created.get("prompt")) : question(params);
        byte[] upload = created != null ? (byte[]) created.get("upload") : uploads.isEmpty() ? null : uploads.get(0);
        if (created != null) params.putIfAbsent("conversation_id", created.get("conversation_id"));
        String msgId = id("m", question);
        String requestId = params.containsKey("request_id") ? String.valueOf(params.get("request_id")) : msgId;
        boolean agent = AGENT_PATHS.contains(path);
        String text = answer(question);
        // The math route reads a scanned photo: its answer names the picture it got.
        if (path.equals("/api/v1/math") && upload != null) text = "A picture of " + upload.length + " bytes. " + text;
        String[] words = text.split("(?<= )");
        for (int i = 0; i < words.length; i++) {
            Map<String, Object> data = answerData(params, words[i], msgId);
            data.put("request_id", requestId);
            data.put("content", words[i]);
            // /api/v1/agent names the agent that answered; the other agent paths name the event kind.
            data.put("type", agent ? "streaming" : "chat");
            if (agent) data.put("status", 1);
            event(out, data);
        }
        if (agent) {
            Map<String, Object> done = answerData(params, "", msgId);
            done.put("request_id", requestId);
            done.put("type", "done");
            done.put("status", 1);
            done.put("url", image(question, upload));
            event(out, done);
        }
        out.close();
    }

    private static void event(OutputStream out, Map<String, Object> data) throws IOException {
        Map<String, Object> reply = envelope(200, "success", Json.write(data));
        reply.put("code", 200);
        out.write(("data: " + Json.write(reply) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    /** A small JSON reader and writer (maps, lists, strings, numbers, booleans, null). */
    static final class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object read(String text) {
            return new Json(text).value();
        }

        private Object value() {
            skip();
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                skip();
                if (text.charAt(at) == '}') { at++; return map; }
                while (true) {
                    skip();
                    String key = string();
                    skip();
                    at++; // ':'
                    map.put(key, value());
                    skip();
                    if (text.charAt(at++) == '}') return map;
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                skip();
                if (text.charAt(at) == ']') { at++; return list; }
                while (true) {
                    list.add(value());
                    skip();
                    if (text.charAt(at++) == ']') return list;
                }
            }
            if (c == '"') return string();
            int start = at;
            while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) at++;
            String word = text.substring(start, at);
            if (word.equals("true")) return Boolean.TRUE;
            if (word.equals("false")) return Boolean.FALSE;
            if (word.equals("null")) return null;
            return word.contains(".") || word.contains("e") || word.contains("E") ? (Object) Double.valueOf(word) : (Object) Long.valueOf(word);
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            at++; // opening quote
            while (true) {
                char c = text.charAt(at++);
                if (c == '"') return out.toString();
                if (c != '\\') { out.append(c); continue; }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                    default: out.append(e);
                }
            }
        }

        private void skip() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                for (int i = 0; i < ((List<?>) value).size(); i++) {
                    if (i > 0) out.append(',');
                    write(((List<?>) value).get(i), out);
                }
                out.append(']');
            } else if (value instanceof byte[]) {
                out.append("null");
            } else {
                out.append('"');
                for (char c : String.valueOf(value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            }
        }
    }
}
