/*
 * STAND-IN, part of the stand-in backend (see StandInServer): the wallet account endpoints of the
 * payment centre (deduction method, arrears payment), the wallet's balance, bank cards, the bank's
 * SMS steps, top-up, withdrawal, transactions and the pay password. Everything is computed from the
 * server's state and the request: a top-up raises the balance by its amount, a withdrawal beyond the
 * balance is refused. Paying a ride order is billing: it stays unpaid (refused) unless a test's own
 * call (StandInServer.markPaid) has settled the order.
 */
package standin;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer.ApiError;
import standin.StandInServer.Req;
import standin.StandInServer.RideOrder;
import standin.StandInServer.Sms;
import standin.StandInServer.User;
import standin.StandInServer.WalletAccount;
import standin.StandInServer.WalletChannel;

import static standin.StandInServer.BAD_REQUEST;
import static standin.StandInServer.NOT_FOUND;

public final class WalletRoutes {

    /** BankCardBean shape: a debit card bound to a wallet account. */
    public static final class Card {
        public String bank, bankName, cardNo, phone;
        public long cardId, accountId;
        public transient String userId;
    }

    /** One booking on a wallet account; amount in fen. Type codes: 01 top-up, 02 withdrawal, 03 payment. */
    static final class Trade {
        long accountId;
        String type;
        int amount;
        LocalDateTime at;
    }

    private static final Map<StandInServer, WalletRoutes> ALL = new WeakHashMap<>();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Pay passwords of wallet accounts, by account id: the map the wallet opening (Wallet2Routes) sets. */
    public final Map<Long, String> payPasswords;
    public final List<Card> cards = new CopyOnWriteArrayList<>();
    final List<Trade> trades = new CopyOnWriteArrayList<>();
    /** userId -> {payType, payTypeId}: the ride code's deduction method. */
    public final Map<String, String[]> deduction = new HashMap<>();
    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();
    private long nextCard = 501;

    private WalletRoutes(StandInServer s) {
        this.s = s;
        this.payPasswords = Wallet2Routes.of(s).payPasswords;
    }

    /** This module's state on the server. */
    public static WalletRoutes of(StandInServer server) {
        synchronized (ALL) {
            return ALL.get(server);
        }
    }

    /** The user's wallet accounts, kept on the user from the first change on. */
    public List<WalletAccount> accounts(User u) {
        synchronized (s.state) {
            if (u.walletAccounts == null) u.walletAccounts = new CopyOnWriteArrayList<>(s.walletAccounts(u));
            return u.walletAccounts;
        }
    }

    /** Binds a card to the user's account, as the bank holds it. */
    public Card addCard(User u, long accountId, String cardNo, String phone) {
        synchronized (s.state) {
            String[] bank = bankOf(cardNo);
            Card c = new Card();
            c.cardId = nextCard++;
            c.accountId = accountId;
            c.userId = u.userId;
            c.cardNo = cardNo;
            c.phone = phone;
            c.bank = bank[0];
            c.bankName = bank[1];
            cards.add(c);
            return c;
        }
    }

    /** A card's bank from its number (the issuer prefix). */
    static String[] bankOf(String cardNo) {
        if (cardNo.startsWith("6217") || cardNo.startsWith("6227")) return new String[]{"CCB", "建设银行"};
        if (cardNo.startsWith("6222") || cardNo.startsWith("6212")) return new String[]{"ICBC", "工商银行"};
        if (cardNo.startsWith("6228")) return new String[]{"ABC", "农业银行"};
        if (cardNo.startsWith("6216")) return new String[]{"BOC", "中国银行"};
        return new String[]{"UNIONPAY", "银联卡"};
    }

    WalletAccount account(Req r) {
        String id = r.need("账户", "accountId").replaceAll("\\.0$", "");
        for (WalletAccount a : accounts(r.user())) if (String.valueOf(a.accountId).equals(id)) return a;
        throw new ApiError(NOT_FOUND, "钱包账户不存在");
    }

    WalletChannel channel(WalletAccount a) {
        for (WalletChannel c : s.state.walletChannels) if (c.id == a.bankChannelId) return c;
        throw new ApiError(NOT_FOUND, "钱包渠道不存在");
    }

    Card card(Req r, WalletAccount a) {
        String id = r.need("银行卡", "cardId").replaceAll("\\.0$", "");
        for (Card c : cards) if (c.accountId == a.accountId && String.valueOf(c.cardId).equals(id)) return c;
        throw new ApiError(NOT_FOUND, "银行卡不存在");
    }

    void checkPassword(WalletAccount a, String given) {
        String pwd = payPasswords.get(a.accountId);
        if (pwd == null) throw new ApiError(BAD_REQUEST, "请先设置支付密码");
        if (!pwd.equals(given)) throw new ApiError(BAD_REQUEST, "支付密码错误");
    }

    /** The bank's SMS: a code to the phone (read back by StandInServer.smsCodeFor), with a serial and a token. */
    Map<String, String> sendSms(Req r, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
        Sms sms = new Sms();
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        sms.sentAt = System.currentTimeMillis();
        s.state.sms.put(phone, sms);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("bankTradeSerialNo", "SN" + sms.sentAt);
        m.put("bankTokenInfo", "TK" + Integer.toHexString(random.nextInt()));
        r.msg = "验证码已发送";
        return m;
    }

    /** Accepts the last code sent to the phone within its lifetime, once. */
    void checkSms(String phone, String code) {
        Sms sms = s.state.sms.get(phone);
        if (code == null || code.isEmpty()) throw new ApiError(BAD_REQUEST, "验证码不能为空");
        if (sms == null || sms.used || System.currentTimeMillis() - sms.sentAt > StandInServer.SMS_TTL_MS)
            throw new ApiError(BAD_REQUEST, "验证码已失效，请重新获取");
        if (!sms.code.equals(code)) throw new ApiError(BAD_REQUEST, "验证码错误");
        sms.used = true;
    }

    /** Records a booking on the account (as the bank's ledger holds it). */
    public void book(WalletAccount a, String type, int amount) {
        Trade t = new Trade();
        t.accountId = a.accountId;
        t.type = type;
        t.amount = amount;
        t.at = LocalDateTime.now();
        trades.add(t);
    }

    Map<String, Object> cardJson(Card c, User u) {
        String[] d = deduction.get(u.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bank", c.bank);
        m.put("bankName", c.bankName);
        m.put("cardNo", c.cardNo);
        m.put("cardId", c.cardId);
        m.put("defaultPay", d != null && "card".equals(d[0]) && d[1].equals(String.valueOf(c.cardId)));
        return m;
    }

    static void register(StandInServer s) {
        WalletRoutes w = new WalletRoutes(s);
        synchronized (ALL) {
            ALL.put(s, w);
        }
        s.routes.put("wallet/manage/balance", r -> {
            User u = r.user();
            String id = r.need("账户", "accountId").replaceAll("\\.0$", "");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", 0);
            m.put("accountValid", false);
            for (WalletAccount a : w.accounts(u))
                if (String.valueOf(a.accountId).equals(id)) {
                    m.put("balance", a.balance == null ? 0 : a.balance);
                    m.put("accountValid", true);
                }
            return m;
        });
        s.routes.put("wallet/bankcard/list", r -> {
            User u = r.user();
            String account = r.str("accountId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Card c : w.cards)
                if (c.userId.equals(u.userId) && (account == null || account.replaceAll("\\.0$", "").equals(String.valueOf(c.accountId))))
                    out.add(w.cardJson(c, u));
            return out;
        });
        s.routes.put("wallet/bankcard/default/get", r -> {
            String[] d = w.deduction.get(r.user().userId);
            if (d == null) return null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payType", d[0]);
            m.put("payTypeId", d[1].isEmpty() ? 0 : Long.parseLong(d[1]));
            // the label of the chosen card (its bank) or wallet (its channel's name)
            if ("card".equals(d[0]))
                for (Card c : w.cards) if (String.valueOf(c.cardId).equals(d[1])) m.put("bankName", c.bankName);
            if ("account".equals(d[0]))
                for (WalletAccount a : w.accounts(r.user()))
                    if (String.valueOf(a.accountId).equals(d[1])) m.put("bankName", w.channel(a).name);
            return m;
        });
        s.routes.put("wallet/bankcard/default", r -> {
            User u = r.user();
            String type = r.need("支付方式", "payType");
            String id = r.str("payTypeId");
            id = id == null ? "" : id.replaceAll("\\.0$", "");
            boolean known = false;
            switch (type) {
                case "account":
                    for (WalletAccount a : w.accounts(u)) known |= String.valueOf(a.accountId).equals(id);
                    break;
                case "card":
                    for (Card c : w.cards) known |= c.userId.equals(u.userId) && String.valueOf(c.cardId).equals(id);
                    break;
                case "wxpay":
                    known = u.wxpayBind;
                    break;
                case "alipay":
                    known = u.alipayBind;
                    break;
                case "accountDiscount":
                    known = u.balance > 0;
                    break;
                default:
                    throw new ApiError(BAD_REQUEST, "不支持的支付方式");
            }
            if (!known) throw new ApiError(BAD_REQUEST, "该支付方式未开通");
            w.deduction.put(u.userId, new String[]{type, id});
            r.msg = "设置成功";
            return true;
        });
        s.routes.put("wallet/bank/card/info", r -> {
            User u = r.user();
            w.account(r);
            String cardNo = r.need("银行卡号", "cardNo");
            String phone = r.need("银行预留手机号", "cardPhone");
            if (!cardNo.matches("\\d{16,19}")) throw new ApiError(BAD_REQUEST, "请输入正确的银行卡号");
            if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
            for (Card c : w.cards)
                if (c.userId.equals(u.userId) && c.cardNo.equals(cardNo)) throw new ApiError(BAD_REQUEST, "该银行卡已绑定");
            String[] bank = bankOf(cardNo);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("needSms", true);
            m.put("bankPhone", phone);
            m.put("bank", bank[0]);
            m.put("bankName", bank[1]);
            m.put("bankCode", bank[0]);
            return m;
        });
        s.routes.put("wallet/sms/bind", r -> {
            w.account(r);
            r.need("银行卡号", "bankCardNo");
            return w.sendSms(r, r.need("银行预留手机号", "bankPhone"));
        });
        s.routes.put("wallet/sms/bind/change", r -> w.sendSms(r, w.account(r).openPhone));
        s.routes.put("wallet/sms/unbind", r -> w.sendSms(r, w.account(r).openPhone));
        s.routes.put("wallet/sms/withdraw", r -> w.sendSms(r, w.account(r).openPhone));
        s.routes.put("wallet/sms/recharge", r -> w.sendSms(r, w.account(r).openPhone));
        s.routes.put("wallet/bankcard/bind", r -> {
            User u = r.user();
            WalletAccount a = w.account(r);
            String cardNo = r.need("银行卡号", "bankCardNo");
            String phone = r.need("银行预留手机号", "bankCardPhone");
            w.checkSms(phone, r.str("smsCode"));
            for (Card c : w.cards)
                if (c.userId.equals(u.userId) && c.cardNo.equals(cardNo)) throw new ApiError(BAD_REQUEST, "该银行卡已绑定");
            w.addCard(u, a.accountId, cardNo, phone);
            u.bankCardCount++;
            r.msg = "绑卡成功";
            return null;
        });
        s.routes.put("wallet/bankcard/bind/change", r -> {
            User u = r.user();
            WalletAccount a = w.account(r);
            String cardNo = r.need("银行卡号", "cardNo");
            String phone = r.need("银行预留手机号", "cardPhone");
            w.checkSms(a.openPhone, r.str("smsCode"));
            int removed = 0;
            for (Card c : w.cards)
                if (c.accountId == a.accountId) {
                    w.cards.remove(c);
                    removed++;
                }
            w.addCard(u, a.accountId, cardNo, phone);
            u.bankCardCount += 1 - removed;
            r.msg = "更换成功";
            return null;
        });
        s.routes.put("wallet/bankcard/unbind", r -> {
            User u = r.user();
            WalletAccount a = w.account(r);
            Card c = w.card(r, a);
            if (w.channel(a).needUnbindSms) w.checkSms(a.openPhone, r.str("smsCode"));
            w.checkPassword(a, r.str("payPassword"));
            w.cards.remove(c);
            u.bankCardCount--;
            r.msg = "解绑成功";
            return null;
        });
        s.routes.put("wallet/manage/recharge", r -> {
            WalletAccount a = w.account(r);
            Card c = w.card(r, a);
            int amount = r.num("amount", 0);
            if (amount <= 0) throw new ApiError(BAD_REQUEST, "充值金额不正确");
            if (w.channel(a).needRechargeSms) w.checkSms(a.openPhone, r.str("smsCode"));
            w.checkPassword(a, r.str("payPassword"));
            a.balance = (a.balance == null ? 0 : a.balance) + amount;
            w.book(a, "01", amount);
            r.msg = "充值成功，" + c.bankName + "已扣款";
            return null;
        });
        s.routes.put("wallet/manage/withdraw", r -> {
            WalletAccount a = w.account(r);
            w.card(r, a);
            int amount = r.num("amount", 0);
            int balance = a.balance == null ? 0 : a.balance;
            if (amount <= 0) throw new ApiError(BAD_REQUEST, "提现金额不正确");
            if (amount > balance) throw new ApiError(BAD_REQUEST, "提现金额超过钱包余额");
            if (w.channel(a).needWithdrawSms) w.checkSms(a.openPhone, r.str("smsCode"));
            w.checkPassword(a, r.str("payPassword"));
            a.balance = balance - amount;
            w.book(a, "02", amount);
            r.msg = "提现成功";
            return null;
        });
        s.routes.put("wallet/manage/password/reset", r -> {
            WalletAccount a = w.account(r);
            String pwd = r.need("新密码", "newPwd");
            if (!pwd.matches("\\d{6}")) throw new ApiError(BAD_REQUEST, "请设置6位数字支付密码");
            w.checkSms(a.openPhone, r.str("smsCode"));
            w.payPasswords.put(a.accountId, pwd);
            r.msg = "支付密码已重置";
            return null;
        });
        s.routes.put("wallet/trade/query", r -> {
            WalletAccount a = w.account(r);
            String type = r.str("tradeType");
            String from = r.str("startDate"), to = r.str("endDate");
            int page = Math.max(1, r.num("currentPage", 1)), size = 10;
            List<Map<String, Object>> match = new ArrayList<>();
            for (int i = w.trades.size() - 1; i >= 0; i--) {
                Trade t = w.trades.get(i);
                String day = t.at.format(DAY);
                if (t.accountId != a.accountId) continue;
                if (type != null && !type.isEmpty() && !"00".equals(type) && !type.equals(t.type)) continue;
                if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tradeType", t.type);
                m.put("realTradeAmount", String.format("%d.%02d", t.amount / 100, t.amount % 100));
                m.put("tradeDate", t.at.format(DateTimeFormatter.ISO_LOCAL_DATE));
                m.put("tradeTime", t.at.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                match.add(m);
            }
            int start = Math.min(match.size(), (page - 1) * size);
            return new ArrayList<>(match.subList(start, Math.min(match.size(), start + size)));
        });
        s.routes.put("wallet/wxpay/preentrust", r -> {
            User u = r.user();
            if (u.certNo == null || u.certNo.isEmpty()) throw new ApiError(BAD_REQUEST, "请先完成实名认证");
            if (u.wxpayBind) throw new ApiError(BAD_REQUEST, "已开通微信免密支付");
            return "PE" + u.userId + System.currentTimeMillis(); // the pre-entrust id WeChat's contract page takes
        });
        s.routes.put("tride/code/pay/launch", r -> {
            String orderNo = r.str("orderNo");
            User u = r.user();
            List<RideOrder> due = new ArrayList<>();
            boolean found = false;
            for (RideOrder o : s.state.orders)
                if (o.userId.equals(u.userId) && (orderNo == null || orderNo.equals(o.orderNo))) {
                    found = true;
                    if (!"PAID".equals(o.orderStatus)) due.add(o);
                }
            if (orderNo != null && !found) throw new ApiError(NOT_FOUND, "订单不存在");
            String type = r.str("payType");
            if ("account".equals(type)) {
                String id = r.str("payTypeId");
                WalletAccount a = null;
                for (WalletAccount x : w.accounts(u)) if (String.valueOf(x.accountId).equals(id)) a = x;
                if (a == null) throw new ApiError(NOT_FOUND, "钱包账户不存在");
                w.checkPassword(a, r.str("payPswd"));
            } else if ("card".equals(type)) {
                Card card = null;
                for (Card c : w.cards) if (c.userId.equals(u.userId) && String.valueOf(c.cardId).equals(r.str("payTypeId"))) card = c;
                if (card == null) throw new ApiError(NOT_FOUND, "银行卡不存在");
                for (WalletAccount a : w.accounts(u)) if (a.accountId == card.accountId) w.checkPassword(a, r.str("payPswd"));
            }
            if (!due.isEmpty()) throw new ApiError(BAD_REQUEST, "支付未完成，订单仍待支付");
            r.msg = "支付成功";
            return null;
        });
    }
}
