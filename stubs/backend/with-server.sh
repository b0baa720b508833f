#!/usr/bin/env bash
# with-server.sh CMD ARGS...: runs CMD with the backend stand-in (server.py) listening on 127.0.0.1.
port="${MONEY_BACKEND_PORT:-8089}"
pid=""
up() { (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; }
stop() { [ -n "$pid" ] && kill "$pid" 2>/dev/null && wait "$pid" 2>/dev/null; }
trap stop EXIT
trap 'exit 130' INT TERM
if ! up; then
  python3 "$(dirname "$0")/server.py" "$port" &
  pid=$!
  for _ in $(seq 150); do
    up && break
    kill -0 "$pid" 2>/dev/null || break
    sleep 0.1
  done
  up || { echo "with-server.sh: backend stand-in did not start on port $port" >&2; exit 1; }
fi
"$@"
exit $?
