#!/usr/bin/env python3
"""Stand-in for the two HTTPS servers the app reads, which can't be had here: the title API
(IAnidubAPI on mobile-api.example, with the APK download and the posters) and the video balancer
(IBalancerAPI on balancer.example). It answers on 127.0.0.1:443 from the data files in stubs/data,
computing every answer from them on each request, so a changed file is served at once.

Usage: server.py DATA_DIR CERT KEY
"""
import json
import os
import ssl
import sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

DATA = sys.argv[1]
# MainScreenViewModel's numbering of the category lists.
CATEGORY_OF_LIST = {"anime_ongoing": 10, "anime_tv": 2, "anime_films": 3, "anime_ova": 4, "anime_ona": 5}


def load(name, key):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f).get(key)


def api(query):
    """The answer of mobile-api.php for a query: (status, body)."""
    name = query.get("name", [""])[0]
    posts = load("posts.json", "posts")
    if name == "main_posts":
        return 200, [p for p in posts if p.get("allow_main")]
    if name in CATEGORY_OF_LIST:
        return 200, [p for p in posts if p["category"] == CATEGORY_OF_LIST[name]]
    if name == "posts":
        category = int(query["id"][0])
        return 200, [p for p in posts if p["category"] == category]
    if name == "search":
        text = query.get("filter", [""])[0].lower()
        return 200, [p for p in posts if text in p["title"].lower()]
    if name == "comments":
        post = int(query["id"][0])
        return 200, [c for c in load("comments.json", "comments") if c["post_id"] == post]
    if name == "categories":
        return 200, load("categories.json", "categories")
    if name == "version":
        version = load("app.json", "version")
        return (200, version) if version else (404, "no version announced")
    return 404, "unknown name: " + name


def balancer(path, query):
    if path != "/api.php":
        return 404, "unknown path: " + path
    if not query.get("token", [""])[0]:
        return 403, "token required"
    playlist = load("playlists.json", "playlists").get(query.get("mobilelist", [""])[0])
    if playlist is None:
        return 404, "playlist not found"
    return 200, {"pl": playlist}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        host = (self.headers.get("Host") or "").split(":")[0]
        if host == "balancer.example":
            self.answer(*balancer(url.path, query))
        elif url.path == "/mobile-api.php":
            self.answer(*api(query))
        elif url.path == "/com.anidub.mobile.apk":
            self.file(load("app.json", "apk"), "application/vnd.android.package-archive", "APK build not found")
        elif url.path.startswith("/uploads/"):
            self.file(load("app.json", "poster"), "image/png", "poster not found")
        else:
            self.answer(404, "unknown path: " + url.path)

    def file(self, name, content_type, missing):
        path = os.path.join(DATA, name)
        if not os.path.exists(path):
            return self.answer(404, missing)
        with open(path, "rb") as f:
            self.send(200, f.read(), content_type)

    def answer(self, status, body):
        if isinstance(body, str):
            self.send(status, body.encode(), "text/plain; charset=utf-8")
        else:
            self.send(status, json.dumps(body, ensure_ascii=False).encode(), "application/json; charset=utf-8")

    def send(self, status, data, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(sys.argv[2], sys.argv[3])
    HTTPServer.allow_reuse_address = True
    server = HTTPServer(("127.0.0.1", 443), Handler)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    server.serve_forever()
