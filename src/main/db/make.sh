#!/bin/sh
# Builds src/main/assets/<name>.db from each <name>.sql here (Database, Data, printers).
set -e
cd "$(dirname "$0")"
for sql in Database.sql Data.sql printers.sql; do
    db=../assets/"${sql%.sql}".db
    rm -f "$db"
    python3 -c "import sqlite3, sys; c = sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1], encoding='utf-8').read()); c.commit(); c.close()" "$sql" "$db"
    echo "$db"
done
