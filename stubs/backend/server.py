#!/usr/bin/env python3
"""Stand-in for the app's backend.

It listens on this machine (127.0.0.1) and keeps users, balances, credit and gift-card history,
friends and support tickets in memory; nothing is stored on disk. Every call is a POST with a JSON
body to "/<name>" and gets a JSON object with "response" and "message" back.

Usage: server.py [PORT]   (else $MONEY_BACKEND_PORT, else 8089)
"""
import itertools
import json
import os
import secrets
import string
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path

HOST = "127.0.0.1"
CATALOGUE = json.loads(Path(__file__).with_name("giftcards.json").read_text(encoding="utf-8"))

PARENT_CODE_POINTS = 50
INSTALL_LIMIT = 3
INSTALL_POINTS = 20
FRIEND_TARGET, FRIEND_TARGET_BONUS, FRIEND_REDEEM_PERCENT = 500, 50, 5
INVALID_USER = "Invalid user, please sign in again"

# tagId -> (task name, credits, flag it counts in)
TASKS = {
    "1": ("Daily Check In", 10, "daily_check_in"),
    "2": ("Share", 5, "whats_app_share"),
    "3": ("Rate Us", 10, "rating_done"),
    "4": ("Vocabulary", 5, "vocuballary"),
    "5": ("Hot Offer", 5, "click_ad"),
    "6": ("Quiz", 20, "quiz"),
    "12": ("Watch Video", 5, "video_show"),
}
FLAGS = ("spin", "video_show", "quiz", "vocuballary", "click_ad", "daily_check_in", "rating_done",
         "fb_share", "whats_app_share", "parent_code_verify", "app_install_verify", "todays_task",
         "you_tube_subscriber")

SETTINGS = {
    "parentCodePointValue": str(PARENT_CODE_POINTS),
    "appUpdateLink": "https://play.google.com/store/apps/details?id=com.galtevel.money_account",
    "wappSupport": "910000000001",
    "quizLimit": "5",
    "todayRedeemTask": "0",
    "installApplicationLimit": str(INSTALL_LIMIT),
    "installDuration": "10",
}
for _key, _value in (("adMobBanner", "banner"), ("adMobFulScreen", "fullscreen"),
                     ("admobNative", "native")):
    SETTINGS.update({f"{_key}{n}": f"stand-in-{_value}-{n}" for n in range(1, 6)})

# All state below is guarded by LOCK (every call runs under it).
LOCK = threading.Lock()
users = {}            # uniqueId -> user
by_mobile = {}        # mobileNo -> user
by_code = {}          # invitationCode -> user
credit_rows, card_rows, tickets = [], [], []
user_ids, credit_ids, card_ids, ticket_ids = (itertools.count(n) for n in (100001, 1, 1, 1))


def number(x):
    """A JSON number: int when whole, else rounded to 2 decimals."""
    x = round(float(x), 2)
    return int(x) if x.is_integer() else x


def amount(x):
    """A balance as text: "150", "2.5", "2.25"."""
    return str(number(x))


def now():
    return time.strftime("%Y-%m-%d %H:%M")


def reply(ok, message, **extra):
    return {"response": ok, "message": message, **extra}


def balance(user):
    return {"net_balance": amount(user["net"]), "totalbalance": amount(user["total"]),
            "redeem_balance": amount(user["redeemed"])}


def flags(user):
    out = {name: str(user["flags"][name]) for name in FLAGS}
    out["gk"] = user["flags"]["quiz"]
    return out


def balance_and_flags(user):
    return {"balance": balance(user), "flag": flags(user)}


def credit(user, points, tag):
    """Credits points with a history row; pays the inviter once the user's total reaches 500."""
    user["net"] += points
    user["total"] += points
    credit_rows.append({"id": next(credit_ids), "uniqueId": user["uniqueId"], "tagName": tag,
                        "tagCredit": number(points), "date": now()})
    parent = user["parent"]
    if parent and not user["target_paid"] and user["total"] >= FRIEND_TARGET:
        user["target_paid"] = True
        credit(parent, FRIEND_TARGET_BONUS, "Friend Reached 500")


def new_code():
    alphabet = string.ascii_uppercase + string.digits
    while True:
        code = "".join(secrets.choice(alphabet) for _ in range(6))
        if code not in by_code:
            return code


def text(req, key):
    value = req.get(key)
    return "" if value is None else str(value).strip()


# ---- calls -------------------------------------------------------------------------------------

def registration(req):
    mobile = text(req, "mobileNo")
    if not mobile:
        return reply(False, "Mobile number is required")
    user = by_mobile.get(mobile)
    if user is None:
        uid = f"MA{next(user_ids)}"
        user = {"uniqueId": uid, "mobileNo": mobile, "token": secrets.token_hex(16),
                "invitationCode": new_code(), "net": 0, "total": 0, "redeemed": 0,
                "flags": dict.fromkeys(FLAGS, 0), "parent": None, "target_paid": False,
                "packages": set(), "friends": []}
        users[uid] = by_mobile[mobile] = by_code[user["invitationCode"]] = user
    data = {"uniqueId": user["uniqueId"], "token": user["token"], "emailId": "", "photoUrl": "",
            "invitationCode": user["invitationCode"], **SETTINGS,
            **balance_and_flags(user)}
    return reply(True, "Welcome", data=data)


def gift_card_list(req):
    token = req.get("token")
    if not isinstance(token, str) or not any(u["token"] == token for u in users.values()):
        return reply(False, INVALID_USER)
    return reply(True, "", giftcard=CATALOGUE)


def add_point(user, req):
    task = TASKS.get(text(req, "tagId"))
    if task is None:
        return reply(False, "Unknown task")
    name, points, flag = task
    credit(user, points, name)
    user["flags"][flag] += 1
    return reply(True, f"{points} credits added for {name}", data=balance_and_flags(user))


def app_install(user, req):
    package = text(req, "PackageId")
    if not package:
        return reply(False, "Package is required")
    if package in user["packages"]:
        return reply(False, "This app install is already credited")
    user["packages"].add(package)
    credit(user, INSTALL_POINTS, "App Install")
    user["flags"]["app_install_verify"] += 1
    if user["flags"]["app_install_verify"] >= INSTALL_LIMIT:
        user["flags"]["todays_task"] = 1
    return reply(True, f"{INSTALL_POINTS} credits added for App Install",
                 data=balance_and_flags(user))


def parent_code_verify(user, req):
    inviter = by_code.get(text(req, "parentCode"))
    if inviter is None:
        return reply(False, "Invalid code")
    if inviter is user:
        return reply(False, "You can not use your own code")
    if user["parent"] is not None:
        return reply(False, "You have already verified a code")
    user["parent"] = inviter
    inviter["friends"].append(user)
    credit(user, PARENT_CODE_POINTS, "Friend Code")
    user["flags"]["parent_code_verify"] = 1
    return reply(True, f"{PARENT_CODE_POINTS} credits added for Friend Code",
                 data=balance_and_flags(user))


def redeem_voucher(user, req):
    card_id = text(req, "giftCardId")
    card = next((c for c in CATALOGUE if str(c["tag_id"]) == card_id), None)
    if card is None:
        return reply(False, "Invalid gift card", data=balance(user))
    if user["net"] < card["point"]:
        return reply(False, "You have not enough balance", data=balance(user))
    user["net"] -= card["point"]
    user["redeemed"] += card["point"]
    card_rows.append({
        "history_id": next(card_ids), "unique_id": user["uniqueId"],
        "first_name": text(req, "firstName"), "last_name": text(req, "lastName"),
        "card_type": card["card_type"], "paytm": text(req, "paytm"), "paypal": text(req, "paypal"),
        "UPI_Id": text(req, "UpiId"), "price": amount(card["price"]), "point": amount(card["point"]),
        "date": now(), "status": "Pending", "gift_card_name": card["name"], "Reason": ""})
    if user["parent"]:
        credit(user["parent"], card["point"] * FRIEND_REDEEM_PERCENT / 100, "Friend Redeem Bonus")
    return reply(True, "Your redeem request is placed", data=balance(user))


def gift_card_history(user, req):
    rows = [r for r in card_rows if r["unique_id"] == user["uniqueId"]]
    return reply(True, "", data=rows[::-1])


def credit_history(user, req):
    return reply(True, "", data=[r for r in credit_rows if r["uniqueId"] == user["uniqueId"]])


def friend_list(user, req):
    return reply(True, "", data=[{"mailId": f["mobileNo"], "firstName": f["uniqueId"],
                                  "lastName": ""} for f in user["friends"]])


def support(user, req):
    subject, description = text(req, "subject"), text(req, "description")
    if not subject or not description:
        return reply(False, "Subject and description are required")
    ticket = {"id": next(ticket_ids), "uniqueId": user["uniqueId"], "subject": subject,
              "description": description, "emailId": text(req, "emailId"), "date": now()}
    tickets.append(ticket)
    return reply(True, f"Your ticket is raised. Ticket id {ticket['id']}")


OPEN_CALLS = {"registration": registration, "giftCardList": gift_card_list}
USER_CALLS = {"addPoint": add_point, "appInstall": app_install,
              "parentCodeVerify": parent_code_verify, "redeemVoucher": redeem_voucher,
              "giftCardHistory": gift_card_history, "creditHistory": credit_history,
              "friendList": friend_list, "support": support}


def dispatch(name, req):
    if name in OPEN_CALLS:
        return OPEN_CALLS[name](req)
    uid, token = req.get("uniqueId"), req.get("token")
    user = users.get(uid) if isinstance(uid, str) else None
    if user is None or not isinstance(token, str) or token != user["token"]:
        return reply(False, INVALID_USER, **({"data": {}} if name == "redeemVoucher" else {}))
    return USER_CALLS[name](user, req)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        try:
            body = self.rfile.read(max(0, int(self.headers.get("Content-Length") or 0)))
        except ValueError:
            body = b""
        name = self.path[1:]
        if name not in OPEN_CALLS and name not in USER_CALLS:
            return self.send(404, reply(False, "Unknown call"))
        try:
            req = json.loads(body.decode("utf-8"))
        except ValueError:
            req = None
        if not isinstance(req, dict):
            return self.send(200, reply(False, "Bad request"))
        with LOCK:
            out = dispatch(name, req)
        self.send(200, out)

    def send(self, status, obj):
        data = json.dumps(obj).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, format, *args):
        pass


class Server(ThreadingHTTPServer):
    request_queue_size = 128  # the default 5 resets bursts of parallel calls


def main():
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("MONEY_BACKEND_PORT") or 8089)
    server = Server((HOST, port), Handler)
    print(f"backend stand-in listening on {HOST}:{port}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
