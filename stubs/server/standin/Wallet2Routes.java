/*
 * STAND-IN, part of the stand-in backend (see StandInServer): the wallet endpoints of the
 * supported-bank list, the ID card and face steps, opening a Class III ("cloud card") wallet,
 * real-name binding, Alipay / WeChat unsigning and closing a wallet. ID card recognition (OCR) and
 * the face check are outside services: the OCR answers with the card the camera is pointed at
 * (idCard, set by a test) once both sides arrive as images; the face check is a page that passes
 * the token it is opened with. Everything else is computed from the server's state and the request.
 */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.StandInServer.User;
import standin.StandInServer.WalletAccount;
import standin.StandInServer.WalletChannel;

import static standin.StandInServer.BAD_REQUEST;

/**
 * Registers the wallet routes and two raw pages on one server, and keeps this module's state per
 * server in ALL, where of finds it. The routes share the users and the SMS codes in s.state with
 * this object's maps and its serial and nextAccount counters. Opening a wallet runs ID card
 * collection (checked only where the channel needs it), then open/check, the SMS send, and finally
 * wallet/open, which uses up the code. Closing a wallet asks for the logoff SMS only where the
 * channel needs it. A CCB channel also needs a passed CANCEL_ACCOUNT face token, which the close
 * then removes.
 */
public final class Wallet2Routes {

    /** What a second-generation ID card shows (OcrIdCardInfo's fields). */
    public static final class IdCard {
        public String name, sex, ethic, birthday, address, idNumber, authority, expiration;

        public IdCard(String name, String sex, String ethic, String birthday, String address, String idNumber,
                      String authority, String expiration) {
            this.name = name;
            this.sex = sex;
            this.ethic = ethic;
            this.birthday = birthday;
            this.address = address;
            this.idNumber = idNumber;
            this.authority = authority;
            this.expiration = expiration;
        }
    }

    static final class Bank {
        final String bankCode, bankName;

        Bank(String bankCode, String bankName) {
            this.bankCode = bankCode;
            this.bankName = bankName;
        }
    }

    static final class Field {
        int id, maxLength;
        String name, label, type, value;
        boolean readonly;
        List<Map<String, String>> optional;

        Field(int id, String name, String label, String type, String value, boolean readonly, int maxLength) {
            this.id = id;
            this.name = name;
            this.label = label;
            this.type = type;
            this.value = value;
            this.readonly = readonly;
            this.maxLength = maxLength;
        }
    }

    /** The key the app signs with (AliAuthViewModel's SignInterceptor), shared with this server. */
    static final String SIGN_KEY = "MIIBIjANBgkqhkiG9w0NKOTRNITBFO5SAVPJMzUGQCVTqPFDk7mDWnNRukKN7JhDB8OKwmiJdgnhppuv8vUbtO2wxungD+MC3iPLe5U1NTvplv0iB5oJHGEEl1VLlI67/RVz/LQk30QcS8T/R4M2gjszRNipYlOvrqcQB8rEYVm77XaE93GPdl0drzsnLRofIUvfNRwhVl7/1C+WtZoeVRKRrGqsP8n3afqjl2lGn7ulYAE3vsI6A+dWOKc5eA/00pLjS+vqA0CLfM/nVQRd7nM587WPRVCek0CV/3msW7+TgjXPXM7Tg+dXPiI8j3qZAj47lBzbeqLpmqUS9j9qrKKtgC2lOwCNHGSOXFkgz80b3hfAJ10X3/IGsxebaiFXEaLRTQSH";

    private static final Map<StandInServer, Wallet2Routes> ALL = new WeakHashMap<>();

    /** The ID card in front of the camera; null: nothing a recogniser can read. */
    public volatile IdCard idCard;
    /** Banks whose cards a channel binds, by channel id. */
    public final Map<Long, List<Bank>> supportBanks = new HashMap<>();
    /** Pay passwords of opened wallets, by account id. */
    public final Map<Long, String> payPasswords = new HashMap<>();
    /** userId -> the time the WeChat no-password contract was signed. */
    public final Map<String, String> wxContractTimes = new HashMap<>();
    /** face token -> "userId|faceType|passed". */
    final Map<String, String> faces = new HashMap<>();
    /** userId -> the ID card collection serial of the last collected card. */
    final Map<String, String> collections = new HashMap<>();
    /** certNo -> CRS customer id. */
    final Map<String, String> crsCustomers = new HashMap<>();
    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();
    private long nextAccount = 20001;
    private int serial = 1;

    private Wallet2Routes(StandInServer s) {
        this.s = s;
    }

    /** This module's state on the server. */
    public static Wallet2Routes of(StandInServer server) {
        synchronized (ALL) {
            return ALL.get(server);
        }
    }

    /** Sets the pay password of a user's opened wallet (as the bank holds it). */
    public void setPayPassword(long accountId, String password) {
        synchronized (s.state) {
            payPasswords.put(accountId, password);
        }
    }

    static void register(StandInServer s) {
        Wallet2Routes w = new Wallet2Routes(s);
        synchronized (ALL) {
            ALL.put(s, w);
        }
        List<Bank> banks = new ArrayList<>();
        banks.add(new Bank("CCB", "建设银行"));
        banks.add(new Bank("ICBC", "工商银行"));
        banks.add(new Bank("ABC", "农业银行"));
        banks.add(new Bank("BOC", "中国银行"));
        w.supportBanks.put(1L, banks);
        StandInServer.Agreement agreement = new StandInServer.Agreement(21, "Ⅲ类账户开户协议", "<p>开立Ⅲ类电子账户须本人实名办理。</p>");
        agreement.channelId = "1";
        s.state.agreements.put("channel/1/open", agreement);

        s.routes.put("wallet/channel/bank/support", r -> {
            List<Bank> out = w.supportBanks.get(w.channel(r).id);
            return out == null ? new ArrayList<>() : out;
        });
        s.routes.put("wallet/areas", r -> new ArrayList<>());
        s.routes.put("wallet/ocr/idcard", r -> {
            IdCard c = w.recognise(r);
            w.channel(r);
            return c;
        });
        s.routes.put("wallet/ocr/idCard", r -> {
            IdCard c = w.recognise(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("realName", c.name);
            m.put("idCard", c.idNumber);
            m.put("sex", c.sex);
            m.put("nation", c.ethic);
            m.put("birthday", c.birthday);
            m.put("address", c.address);
            m.put("organ", c.authority);
            m.put("positivePath", w.upload(r.str("positive")));
            m.put("negativePath", w.upload(r.str("negative")));
            return m;
        });
        s.routes.put("users/card/bind", r -> {
            User u = r.user();
            String name = r.need("姓名", "realName"), certNo = r.need("身份证号", "certNo");
            if (!certNo.matches("\\d{17}[\\dXx]")) throw new ApiError(BAD_REQUEST, "身份证号格式错误");
            u.realName = name;
            u.certNo = certNo;
            u.sex = r.str("sex");
            u.nation = r.str("nation");
            u.address = r.str("address");
            u.birth = r.str("birthday");
            u.certFront = r.need("身份证人像面", "cardFrontImg");
            u.certBack = r.need("身份证国徽面", "cardReverseImg");
            u.certAuth = "1";
            r.msg = "认证成功";
            return true;
        });
        s.routes.put("wallet/open/idcard/collection", r -> {
            User u = r.user();
            w.channel(r);
            for (String k : new String[]{"idCardPicP", "idCardPicN", "userName", "address", "expireDate", "idcard", "office"})
                r.need(k, k);
            if (!"01".equals(r.str("gender")) && !"02".equals(r.str("gender"))) throw new ApiError(BAD_REQUEST, "性别不能为空");
            if (!r.str("expireDate").matches("\\d{8}")) throw new ApiError(BAD_REQUEST, "证件有效期格式错误");
            String no = "IC" + System.currentTimeMillis() + (w.serial++);
            w.collections.put(u.userId, no);
            return no;
        });
        s.routes.put("wallet/open/face/recognition", r -> {
            User u = r.user();
            String type = r.need("人脸识别类型", "faceType");
            String token = Long.toHexString(random(w)) + Long.toHexString(random(w));
            w.faces.put(token, u.userId + "|" + type + "|no");
            return s.host() + "/h5/face?token=" + token;
        });
        s.pages.put("/h5/face", ex -> {
            String q = ex.getRequestURI().getQuery();
            String token = q == null ? "" : q.replaceAll(".*token=([0-9a-f]+).*", "$1");
            String page;
            synchronized (s.state) {
                String f = w.faces.get(token);
                if (f != null) w.faces.put(token, f.replaceAll("\\|no$", "|passed"));
                page = f == null ? "<html><body>人脸识别链接无效</body></html>"
                        : "<html><body>人脸识别通过<script>CQCKWebBridge.webMessage('cqck://ui/closePage?{\"data\":{\"result\":true}}')</script></body></html>";
            }
            StandInServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        s.routes.put("wallet/channel/bank/open/page", r -> {
            r.user();
            w.channel(r);
            List<Field> form = new ArrayList<>();
            form.add(new Field(1, "realName", "姓名", "text", r.str("name"), true, 20));
            form.add(new Field(2, "idcard", "身份证号", "text", r.str("idNumber"), true, 18));
            Field g = new Field(3, "gender", "性别", "select", "男".equals(r.str("sex")) ? "01" : "女".equals(r.str("sex")) ? "02" : null, false, 0);
            g.optional = new ArrayList<>();
            for (String[] o : new String[][]{{"男", "01"}, {"女", "02"}}) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("label", o[0]);
                m.put("value", o[1]);
                g.optional.add(m);
            }
            form.add(g);
            form.add(new Field(4, "bankCardNo", "银行卡号", "text", null, false, 19));
            form.add(new Field(5, "bankPhone", "银行预留手机号", "text", null, false, 11));
            form.add(new Field(6, "nation", "民族", "hidden", r.str("ethic"), true, 0));
            form.add(new Field(7, "address", "住址", "hidden", r.str("address"), true, 0));
            return form;
        });
        s.routes.put("wallet/open/open/check", r -> {
            User u = r.user();
            WalletChannel c = w.channel(r);
            if (c.needIdCardCollection && !String.valueOf(r.str("idcardCollectId")).equals(w.collections.get(u.userId)))
                throw new ApiError(BAD_REQUEST, "请先完成身份证采集");
            String cardNo = r.need("银行卡号", "bankCardNo"), phone = r.need("银行预留手机号", "bankPhone");
            if (!cardNo.matches("\\d{16,19}")) throw new ApiError(BAD_REQUEST, "银行卡号格式错误");
            if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("needSms", true);
            m.put("bankPhone", phone);
            m.put("bank", c.issuer);
            m.put("bankName", c.name);
            m.put("bankCode", c.issuer);
            m.put("bankTokenInfo", Long.toHexString(random(w)));
            m.put("bankTradeSerialNo", "T" + System.currentTimeMillis() + (w.serial++));
            m.put("needCrs", !w.crsCustomers.containsKey(r.str("idcard")));
            return m;
        });
        s.routes.put("wallet/open/crs/customer", r -> {
            r.user();
            String certNo = r.need("身份证号", "certNo");
            r.need("职业", "occupationCode");
            if (r.need("联系地址", "contractAddress").length() < 8) throw new ApiError(BAD_REQUEST, "联系地址不完整");
            if (!r.need("证件有效期", "expireDate").matches("\\d{8}")) throw new ApiError(BAD_REQUEST, "证件有效期格式错误");
            String id = "CRS" + (w.serial++);
            w.crsCustomers.put(certNo, id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("customerId", id);
            m.put("missVerifyIdentify", "0");
            m.put("riskMonitorIdentify", "0");
            m.put("riskTypeDescription", "");
            return m;
        });
        s.routes.put("wallet/sms/open", r -> {
            r.user();
            return w.sendSms(r, r.need("银行预留手机号", "bankPhone"));
        });
        s.routes.put("wallet/open", r -> {
            User u = r.user();
            WalletChannel c = w.channel(r);
            String phone = r.need("银行预留手机号", "bankPhone");
            String pwd = r.need("支付密码", "payPassword");
            if (!pwd.matches("\\d{6}")) throw new ApiError(BAD_REQUEST, "请设置6位数字支付密码");
            w.checkSms(phone, r.need("验证码", "smsCode"));
            for (WalletAccount a : w.accounts(u))
                if (a.bankChannelId == c.id) throw new ApiError(BAD_REQUEST, "该渠道已开通钱包");
            WalletAccount a = new WalletAccount();
            a.accountId = w.nextAccount++;
            a.bankChannelId = c.id;
            a.openBank = c.issuer;
            // The stub makes the card number from the account id, for example 20001 →
            // "6217000000020001". A bank would issue the number of the card it opens.
            a.cardNo = "6217" + String.format("%012d", a.accountId);
            a.openPhone = phone;
            a.balance = 0;
            w.accounts(u).add(a);
            w.payPasswords.put(a.accountId, pwd);
            u.openBankAccount = true;
            r.msg = "开户成功";
            return true;
        });
        s.routes.put("wallet/sms/logoff", r -> w.sendSms(r, w.account(r).openPhone));
        s.routes.put("wallet/manage/logoff", r -> {
            User u = r.user();
            WalletAccount a = w.account(r);
            WalletChannel c = null;
            for (WalletChannel ch : s.state.walletChannels) if (ch.id == a.bankChannelId) c = ch;
            if (c != null && c.needLogoffSms) w.checkSms(a.openPhone, r.need("验证码", "smsCode"));
            if (c != null && "CCB".equals(c.issuer) && !w.faces.containsValue(u.userId + "|CANCEL_ACCOUNT|passed"))
                throw new ApiError(BAD_REQUEST, "请先完成人脸识别");
            String pwd = w.payPasswords.get(a.accountId);
            if (pwd == null || !pwd.equals(r.str("payPassword"))) throw new ApiError(BAD_REQUEST, "支付密码错误");
            w.accounts(u).remove(a);
            w.payPasswords.remove(a.accountId);
            w.faces.values().remove(u.userId + "|CANCEL_ACCOUNT|passed");
            if (w.accounts(u).isEmpty()) u.openBankAccount = false;
            r.msg = "注销成功";
            return null;
        });
        s.routes.put("wallet/wxpay/query", r -> {
            User u = r.user();
            if (!u.wxpayBind) throw new ApiError(BAD_REQUEST, "未开通微信免密支付");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("contractTime", w.wxContractTimes.getOrDefault(u.userId, u.registerTime));
            return m;
        });
        s.routes.put("wallet/wxpay/unbind", r -> {
            User u = r.user();
            if (!u.wxpayBind) throw new ApiError(BAD_REQUEST, "未开通微信免密支付");
            u.wxpayBind = false;
            w.wxContractTimes.remove(u.userId);
            r.msg = "解约成功";
            return "解约成功";
        });
        s.routes.put("wallet/alipay/bind/info", r -> {
            r.user();
            return System.currentTimeMillis();
        });
        // The Alipay tasks ask for the statistics signed (SignInterceptor): the body comes encrypted
        // with the request's own key, which comes in "secret" under the app's key; the answer's data
        // goes back the same way under a fresh key.
        s.pages.put(StandInServer.PREFIX + "wallet/statistics", ex -> {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String secret = ex.getRequestHeaders().getFirst("secret");
            JsonObject env;
            String answerSecret = null;
            try {
                byte[] requestKey = aes(Cipher.DECRYPT_MODE, hexBytes(secret == null ? "" : secret), hexBytes(SIGN_KEY));
                byte[] json = aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(new String(raw, StandardCharsets.UTF_8).trim()), requestKey);
                env = s.call(s.routes.get("users/statistics"), ex.getRequestURI().getPath(), json,
                        ex.getRequestHeaders().getFirst(StandInServer.TOKEN_HEADER));
                if (env.has("data")) {
                    String answerKey = Long.toString(random(w) % 10_000_000_000_000_000L);
                    byte[] data = s.gson.toJson(env.get("data")).getBytes(StandardCharsets.UTF_8);
                    env.addProperty("data", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, data, answerKey.getBytes(StandardCharsets.UTF_8))));
                    answerSecret = HexFormat.of().formatHex(aes(Cipher.ENCRYPT_MODE, answerKey.getBytes(StandardCharsets.UTF_8), hexBytes(SIGN_KEY)));
                }
            } catch (Exception e) {
                env = new JsonObject();
                env.addProperty("code", BAD_REQUEST);
                env.addProperty("msg", "签名错误");
            }
            if (answerSecret != null) ex.getResponseHeaders().set("secret", answerSecret);
            StandInServer.send(ex, 200, "application/json; charset=utf-8", s.gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        s.routes.put("wallet/alipay/cancel", r -> {
            User u = r.user();
            if (!u.alipayBind) throw new ApiError(BAD_REQUEST, "未签约支付宝乘车码");
            u.alipayBind = false;
            u.alipayToken = null;
            u.alipayUserId = null;
            r.msg = "解约成功";
            return null;
        });
    }

    /** AES under the SHA-256 of the key bytes, as the app's CipherUtil. */
    static byte[] aes(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"));
        return cipher.doFinal(data);
    }

    /** Hex text to bytes as the app's HexUtil reads it (a non-hex character counts as -1). */
    static byte[] hexBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) (Character.digit(hex.charAt(2 * i), 16) << 4 | Character.digit(hex.charAt(2 * i + 1), 16));
        return bytes;
    }

    private static long random(Wallet2Routes w) {
        return w.random.nextLong() & Long.MAX_VALUE;
    }

    private WalletChannel channel(Req r) {
        String id = r.need("渠道", "channelId").replaceAll("\\.0$", "");
        for (WalletChannel c : s.state.walletChannels) if (String.valueOf(c.id).equals(id)) return c;
        throw new ApiError(BAD_REQUEST, "渠道不存在: " + id);
    }

    /** Both sides must arrive as two different images; then the recogniser reads the card. */
    private IdCard recognise(Req r) {
        byte[] p = image(r.str("positive")), n = image(r.str("negative"));
        if (p == null || n == null) throw new ApiError(BAD_REQUEST, "请上传身份证正反面照片");
        if (java.util.Arrays.equals(p, n)) throw new ApiError(BAD_REQUEST, "请分别拍摄身份证正反两面");
        if (idCard == null) throw new ApiError(BAD_REQUEST, "未识别到身份证信息，请重新拍摄");
        return idCard;
    }

    private static byte[] image(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            byte[] b = Base64.getMimeDecoder().decode(base64);
            boolean jpeg = b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
            boolean png = b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            return jpeg || png ? b : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String upload(String base64) {
        // Nothing is stored here, unlike a real upload. The link is only named after the hash of
        // the decoded image bytes, so the same picture always gives the same link, and an
        // unreadable one (null) hashes to 0.
        return s.host() + "/img/idcard/" + Integer.toHexString(java.util.Arrays.hashCode(image(base64))) + ".jpg";
    }

    /** The user's opened wallets, kept on the user (the default one made real on first use). */
    private List<WalletAccount> accounts(User u) {
        if (u.walletAccounts == null) u.walletAccounts = s.walletAccounts(u);
        return u.walletAccounts;
    }

    private WalletAccount account(Req r) {
        String id = r.need("账户", "accountId").replaceAll("\\.0$", "");
        for (WalletAccount a : accounts(r.user())) if (String.valueOf(a.accountId).equals(id)) return a;
        throw new ApiError(BAD_REQUEST, "钱包账户不存在");
    }

    /**
     * No text message is sent, unlike a bank's SMS step, which delivers the code to the phone. The
     * six-digit code is only kept in s.state.sms under the phone, where checkSms reads it, so a
     * test must take it from there.
     */
    private Object sendSms(Req r, String phone) {
        StandInServer.Sms sms = new StandInServer.Sms();
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        sms.sentAt = System.currentTimeMillis();
        s.state.sms.put(phone, sms);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankTradeSerialNo", "S" + System.currentTimeMillis() + (serial++));
        m.put("bankTokenInfo", Long.toHexString(random(this)));
        r.msg = "验证码已发送";
        return m;
    }

    private void checkSms(String phone, String code) {
        StandInServer.Sms sms = s.state.sms.get(phone);
        if (sms == null || sms.used || System.currentTimeMillis() - sms.sentAt > StandInServer.SMS_TTL_MS)
            throw new ApiError(BAD_REQUEST, "验证码已失效，请重新获取");
        if (!sms.code.equals(code)) throw new ApiError(BAD_REQUEST, "验证码错误");
        sms.used = true;
    }
}
