// Stand-in for the NetEase IM SDK (com.netease.nimlib): client entry (config, init, status, services). The IM server
// cannot be had, so a small one lives here, in memory in the app's process, serving only what the app calls:
// - login with any non-empty account and token logs that account in (status LOGINED, the online-status observers hear
//   it, the login-sync observers get BEGIN_SYNC then SYNC_COMPLETED); logout ends it;
// - a team or super team named by the logged-in account (by a team query, a change or a message sent to it) exists from
//   then on with that account as a member, as the app names a team only once its backend has let the account enter
//   it; quitting or removal takes a member out until the account logs in again; mute and team nicknames act on members;
// - sent and locally inserted messages are stored per session, stamped with sender, time and server id (a sent image
//   gets its file's address as url, the upload staying in the process); history, uuid, recent-contact and unread
//   queries answer from the store, deletes and clears act on it;
// - user info answers for the accounts seen (logged in, members, senders) with what the app gave: the account.
// This client is the only one in the process, so no other member's message, revoke or custom notification arrives.
// Request callbacks run at once on the caller's thread; observer events are posted to the main thread.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NIMClient {
    private static final int CODE_WRONG_LOGIN = 302;
    private static final int CODE_NOT_IN_TEAM = 804;
    private static final int CODE_NOT_LOGGED_IN = 1000;

    private static final Object LOCK = new Object();
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static volatile boolean initialized;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static String account;

    private static final Map<String, Group> teams = new LinkedHashMap<>();
    private static final Set<String> namedSinceLogin = new HashSet<>();
    private static final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private static final Map<String, Contact> contacts = new LinkedHashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static String chattingSession;
    private static long lastServerId;

    private static final List<Observer<LoginSyncStatus>> syncObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    static {
        SERVICES.put(AuthService.class, new Auth());
        SERVICES.put(AuthServiceObserver.class, new AuthObserver());
        SERVICES.put(SdkLifecycleObserver.class, new Lifecycle());
        SERVICES.put(MsgService.class, new Msg());
        SERVICES.put(MsgServiceObserve.class, new MsgObserver());
        SERVICES.put(TeamService.class, new Teams(false));
        SERVICES.put(SuperTeamService.class, new Teams(true));
        SERVICES.put(UserService.class, new Users());
    }

    private NIMClient() {
    }

    /**
     * All three arguments are ignored, so a LoginInfo given here leads to no automatic login. The
     * NetEase SDK logs that account in by itself once it is initialised.
     */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
    }

    public static void initSDK() {
        initialized = true;
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static String getCurrentAccount() {
        synchronized (LOCK) {
            return account;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // Only the eight interfaces put in the static block are served, and any other service
        // class gives null. The NetEase SDK hands back an implementation for each of its service
        // interfaces.
        return (T) SERVICES.get(service);
    }

    private static <T> void post(List<Observer<T>> observers, T event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<T> observer : observers) observer.onEvent(event);
        });
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register && !observers.contains(observer)) observers.add(observer);
        else observers.remove(observer);
    }

    private static String key(SessionTypeEnum type, String id) {
        return type + ":" + id;
    }

    private static User seen(String account) {
        return users.computeIfAbsent(account, User::new);
    }

    /** The team as the logged-in account sees it; naming it the first time since login makes the account a member. */
    private static Group team(boolean superTeam, String tid) {
        if (tid == null) return null;
        String key = key(superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team, tid);
        Group group = teams.get(key);
        if (account != null && namedSinceLogin.add(key)) {
            if (group == null) teams.put(key, group = new Group(tid));
            group.members.putIfAbsent(account, new Member(tid, seen(account).account));
        }
        return group;
    }

    /** The team if the logged-in account is in it. */
    private static Group myTeam(boolean superTeam, String tid) {
        Group group = team(superTeam, tid);
        return group != null && account != null && group.members.containsKey(account) ? group : null;
    }

    private static void store(IMMessage message, String from, MsgDirectionEnum direct, long time) {
        ((MessageBuilder.Message) message).stamp(from, direct, time, ++lastServerId);
        seen(from);
        String key = key(message.getSessionType(), message.getSessionId());
        sessions.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        Contact contact = contacts.computeIfAbsent(key, k -> new Contact(message.getSessionId(), message.getSessionType()));
        contact.recentMessageId = message.getUuid();
        contact.time = time;
        if (!from.equals(account) && message.getConfig().enableUnreadCount && !key.equals(chattingSession)) {
            contact.unreadCount++;
        }
    }

    private static List<IMMessage> session(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionType(), message.getSessionId()));
        return list != null ? list : new ArrayList<>();
    }

    private static <T> Done<T> send(IMMessage message) {
        synchronized (LOCK) {
            if (account == null) return new Done<>(null, CODE_NOT_LOGGED_IN);
            SessionTypeEnum type = message.getSessionType();
            if ((type == SessionTypeEnum.Team || type == SessionTypeEnum.SUPER_TEAM)
                    && myTeam(type == SessionTypeEnum.SUPER_TEAM, message.getSessionId()) == null) {
                return new Done<>(null, CODE_NOT_IN_TEAM);
            }
            if (message.getAttachment() instanceof ImageAttachment) {
                ImageAttachment image = (ImageAttachment) message.getAttachment();
                if (image.getUrl() == null && image.getPath() != null) image.setUrl(Uri.fromFile(new File(image.getPath())).toString());
            }
            store(message, account, MsgDirectionEnum.Out, System.currentTimeMillis());
            return new Done<>(null, 0);
        }
    }

    /** A request that has already been answered: its callback runs as soon as it is set. */
    private static final class Done<T> implements AbortableFuture<T> {
        private final T result;
        private final int code;

        Done(T result, int code) {
            this.result = result;
            this.code = code;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) return;
            if (code == 0) callback.onSuccess(result);
            else callback.onFailed(code);
        }

        @Override
        public boolean abort() {
            return false;
        }
    }

    private static final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            synchronized (LOCK) {
                if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                    return new Done<>(null, CODE_WRONG_LOGIN);
                }
                account = seen(info.getAccount()).account;
                namedSinceLogin.clear();
                status = StatusCode.LOGINED;
            }
            // Observers hear LOGINED alone, posted after the lock is released. The NetEase SDK
            // passes through connecting, logging-in and syncing states before it.
            post(statusObservers, StatusCode.LOGINED);
            post(syncObservers, LoginSyncStatus.BEGIN_SYNC);
            post(syncObservers, LoginSyncStatus.SYNC_COMPLETED);
            return new Done<>(info, 0);
        }

        @Override
        public void logout() {
            synchronized (LOCK) {
                account = null;
                namedSinceLogin.clear();
                status = StatusCode.UNLOGIN;
            }
            post(statusObservers, StatusCode.UNLOGIN);
        }

        private static boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }

    private static final class AuthObserver implements AuthServiceObserver {
        @Override
        public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
            register(syncObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            register(statusObservers, observer, register);
        }

        /**
         * Registers nothing and never calls back, so no other client of the account is ever
         * reported. The SDK tells its observers when the same account is online elsewhere.
         */
        @Override
        public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        }
    }

    private static final class Lifecycle implements SdkLifecycleObserver {
        @Override
        public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
            // Calls back at once with true only when initSDK has already run at the moment of
            // registration. An observer registered earlier is never called, and unregistering does
            // nothing. The SDK tells its observer whenever main-process initialisation completes.
            if (initialized && register) observer.onEvent(true);
        }
    }

    private static final class MsgObserver implements MsgServiceObserve {
        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        }

        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        }
    }

    private static final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            return send(message);
        }

        @Override
        public void setChattingAccount(String id, SessionTypeEnum sessionType) {
            synchronized (LOCK) {
                chattingSession = key(sessionType, id);
                clearUnreadCount(id, sessionType);
            }
        }

        @Override
        public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
            synchronized (LOCK) {
                String from = fromAccount != null ? fromAccount : account;
                store(message, from, from != null && from.equals(account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In,
                        message.getTime());
                return new Done<>(null, 0);
            }
        }

        // Both act on messages coming in from the server; none comes in here.
        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        }

        @Override
        public void registerIMMessageFilter(IMMessageFilter filter) {
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            synchronized (LOCK) {
                List<IMMessage> list = session(message);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isTheSame(message)) list.set(i, message);
                }
            }
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            updateIMMessage(message);
        }

        @Override
        public void deleteChattingHistory(IMMessage message, boolean ignore) {
            synchronized (LOCK) {
                session(message).removeIf(m -> m.isTheSame(message));
            }
        }

        @Override
        public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
            deleteChattingHistory(message, false);
            return new Done<>(System.currentTimeMillis(), 0);
        }

        @Override
        public void clearChattingHistory(String id, SessionTypeEnum sessionType, boolean ignore) {
            synchronized (LOCK) {
                sessions.remove(key(sessionType, id));
                clearUnreadCount(id, sessionType);
            }
        }

        @Override
        public InvocationFuture<Void> clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
            clearChattingHistory(sessionId, sessionType, false);
            return new Done<>(null, 0);
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> found = new ArrayList<>();
            synchronized (LOCK) {
                for (List<IMMessage> list : sessions.values()) {
                    for (IMMessage m : list) if (uuids.contains(m.getUuid())) found.add(m);
                }
            }
            return found;
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            synchronized (LOCK) {
                List<RecentContact> list = new ArrayList<>(contacts.values());
                list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                return new Done<>(list, 0);
            }
        }

        @Override
        public void clearUnreadCount(String id, SessionTypeEnum sessionType) {
            synchronized (LOCK) {
                Contact contact = contacts.get(key(sessionType, id));
                if (contact != null) contact.unreadCount = 0;
            }
        }

        /**
         * Up to limit messages of the anchor's session beyond the anchor (older or newer, up to toTime when not 0), oldest
         * first; an anchor at time 0 looking for older messages starts from the newest.
         */
        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
                                                                         QueryDirectionEnum direction, MsgTypeEnum[] types) {
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            List<MsgTypeEnum> wanted = types == null ? Collections.emptyList() : Arrays.asList(types);
            List<IMMessage> found = new ArrayList<>();
            synchronized (LOCK) {
                for (IMMessage m : session(anchor)) {
                    if (m.isTheSame(anchor) || (!wanted.isEmpty() && !wanted.contains(m.getMsgType()))) continue;
                    boolean beyond = old ? (anchor.getTime() == 0 || m.getTime() <= anchor.getTime()) && (toTime == 0 || m.getTime() >= toTime)
                            : m.getTime() >= anchor.getTime() && (toTime == 0 || m.getTime() <= toTime);
                    if (beyond) found.add(m);
                }
            }
            if (limit > 0 && found.size() > limit) {
                found = new ArrayList<>(old ? found.subList(found.size() - limit, found.size()) : found.subList(0, limit));
            }
            return new Done<>(found, 0);
        }

        /** As above: history and the local store are one store here, so persist changes nothing. */
        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
                                                                         QueryDirectionEnum direction, MsgTypeEnum[] types, boolean persist) {
            return pullMessageHistoryExType(anchor, toTime, limit, direction, types);
        }
    }

    /** TeamService and SuperTeamService: the same members over normal teams or super teams. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Teams implements TeamService, SuperTeamService {
        private final boolean superTeam;

        Teams(boolean superTeam) {
            this.superTeam = superTeam;
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            return send(message);
        }

        @Override
        public InvocationFuture queryTeam(String teamId) {
            synchronized (LOCK) {
                Group group = myTeam(superTeam, teamId);
                return group != null ? new Done<>(group, 0) : new Done<>(null, CODE_NOT_IN_TEAM);
            }
        }

        @Override
        public Group queryTeamBlock(String teamId) {
            synchronized (LOCK) {
                return myTeam(superTeam, teamId);
            }
        }

        @Override
        public InvocationFuture queryMemberList(String teamId) {
            synchronized (LOCK) {
                Group group = myTeam(superTeam, teamId);
                return group != null ? new Done<>(new ArrayList<>(group.members.values()), 0) : new Done<>(null, CODE_NOT_IN_TEAM);
            }
        }

        @Override
        public Member queryTeamMemberBlock(String teamId, String account) {
            synchronized (LOCK) {
                Group group = team(superTeam, teamId);
                return group != null ? group.members.get(account) : null;
            }
        }

        @Override
        public InvocationFuture queryTeamList() {
            List<Group> list = new ArrayList<>();
            synchronized (LOCK) {
                // Only teams named since this login are listed, so a team the account is in but
                // has not named again after logging in is missing. The SDK lists every team the
                // account belongs to.
                for (String key : namedSinceLogin) {
                    Group group = teams.get(key);
                    if (key.startsWith((superTeam ? SessionTypeEnum.SUPER_TEAM : SessionTypeEnum.Team) + ":")
                            && group != null && group.members.containsKey(account)) list.add(group);
                }
            }
            return new Done<>(list, 0);
        }

        @Override
        public List queryMutedTeamMembers(String teamId) {
            List<Member> list = new ArrayList<>();
            synchronized (LOCK) {
                Group group = team(superTeam, teamId);
                if (group != null) for (Member m : group.members.values()) if (m.mute) list.add(m);
            }
            return list;
        }

        @Override
        public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
            return muteTeamMembers(teamId, Collections.singletonList(account), mute);
        }

        @Override
        public InvocationFuture<Void> muteTeamMembers(String teamId, List<String> accounts, boolean mute) {
            synchronized (LOCK) {
                Group group = myTeam(superTeam, teamId);
                if (group == null) return new Done<>(null, CODE_NOT_IN_TEAM);
                for (String a : accounts) {
                    Member m = group.members.get(a);
                    if (m != null) m.mute = mute;
                }
                return new Done<>(null, 0);
            }
        }

        @Override
        public InvocationFuture<Void> removeMembers(String teamId, List<String> members) {
            synchronized (LOCK) {
                Group group = myTeam(superTeam, teamId);
                if (group == null) return new Done<>(null, CODE_NOT_IN_TEAM);
                for (String a : members) group.members.remove(a);
                return new Done<>(null, 0);
            }
        }

        @Override
        public InvocationFuture<Void> quitTeam(String teamId) {
            return removeMembers(teamId, Collections.singletonList(account));
        }

        @Override
        public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
            synchronized (LOCK) {
                Group group = myTeam(superTeam, teamId);
                if (group == null) return new Done<>(null, CODE_NOT_IN_TEAM);
                group.members.get(account).teamNick = nick;
                return new Done<>(null, 0);
            }
        }
    }

    private static final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (LOCK) {
                return users.get(account);
            }
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> list = new ArrayList<>();
            synchronized (LOCK) {
                // Accounts never seen in this process are left out, yet the request still succeeds
                // with no error. The SDK fetches any account's info from its server.
                for (String a : accounts) if (users.containsKey(a)) list.add(users.get(a));
            }
            return new Done<>(list, 0);
        }
    }

    private static final class Group implements Team, SuperTeam {
        final String id;
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String id) {
            this.id = id;
        }

        @Override public String getId() { return id; }
        /**
         * No team name or icon is kept, so both give null. An SDK team carries the name and icon
         * set on the server.
         */
        @Override public String getName() { return null; }
        @Override public String getIcon() { return null; }
        @Override public int getMemberCount() { return members.size(); }
        @Override public boolean isMyTeam() { return account != null && members.containsKey(account); }
    }

    private static final class Member implements TeamMember, SuperTeamMember {
        final String tid;
        final String account;
        final long joinTime = System.currentTimeMillis();
        String teamNick;
        boolean mute;

        Member(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override public String getTid() { return tid; }
        @Override public String getAccount() { return account; }
        /**
         * Every member counts as a normal member, including the account that first named the team.
         * SDK teams report an owner and managers through this type.
         */
        @Override public TeamMemberType getType() { return TeamMemberType.Normal; }
        @Override public String getTeamNick() { return teamNick; }
        @Override public boolean isMute() { return mute; }
        @Override public boolean isInTeam() { return true; }
        @Override public long getJoinTime() { return joinTime; }
    }

    private static final class Contact implements RecentContact {
        final String id;
        final SessionTypeEnum type;
        int unreadCount;
        String recentMessageId;
        long time;

        Contact(String id, SessionTypeEnum type) {
            this.id = id;
            this.type = type;
        }

        @Override public String getContactId() { return id; }
        @Override public SessionTypeEnum getSessionType() { return type; }
        @Override public int getUnreadCount() { return unreadCount; }
        @Override public String getRecentMessageId() { return recentMessageId; }
        @Override public long getTime() { return time; }
    }

    private static final class User implements NimUserInfo {
        final String account;

        User(String account) {
            this.account = account;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return account; }
        @Override public Map<String, Object> getExtensionMap() { return new HashMap<>(); }
    }
}
